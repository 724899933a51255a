package com.elrevan.videochatwithgirls.model;

/**
 * One entry of the more-apps list: its name and the address or path of its icon.
 */
public class Apps {
    private String name, icon;

    public Apps(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getname() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
