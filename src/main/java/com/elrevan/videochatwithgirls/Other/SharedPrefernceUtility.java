/*
 * Wraps one private SharedPreferences file named after the app package, with a setter and getter
 * per key. Setters use apply(), so a value reads back at once from memory while the disk write
 * happens later. String getters return an empty string when a key is unset, except getnative,
 * which has its own default; int getters fall back to defaultInstallCount. If getSharedPreferences
 * throws, the trace is printed and sharedpref stays null, so every later call throws
 * NullPointerException.
 */
package com.elrevan.videochatwithgirls.Other;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefernceUtility {
    SharedPreferences sharedpref;
    /**
     * Never assigned, so it keeps Java's default of 0 and both int getters return 0 for unset
     * keys.
     */
    int defaultInstallCount;

    public SharedPrefernceUtility(Context context) {
        try {
            sharedpref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setusername(String username) {
        sharedpref.edit().putString("username", username).apply();
    }

    public String getusername() {
        return sharedpref.getString("username", "");
    }


    public void setuseemail(String useemail) {
        sharedpref.edit().putString("useemail", useemail).apply();
    }

    public String getuseemail() {
        return sharedpref.getString("useemail", "");
    }

    public void setuseprofile(String useprofile) {
        sharedpref.edit().putString("useprofile", useprofile).apply();
    }

    public String getuseprofile() {
        return sharedpref.getString("useprofile", "");
    }

    public void setbanner(String b) {
        sharedpref.edit().putString("banner", b).apply();
    }

    public String getbanner() {
        return sharedpref.getString("banner", "");
    }

    public void setinterstrial(String interstrial) {
        sharedpref.edit().putString("interstrial", interstrial).apply();
    }

    /**
     * Pop_Display7 reads this as the Facebook interstitial placement id.
     */
    public String getinterstrial() {
        return sharedpref.getString("interstrial", "");
    }

    public void setNewAppInstalledInDevice(int newAppInstalledInDevice) {
        sharedpref.edit().putInt("newAppInstalledInDevice", newAppInstalledInDevice).apply();
    }

    public int getNewAppInstalledInDevice() {
        return sharedpref.getInt("newAppInstalledInDevice", defaultInstallCount);
    }

    /**
     * Writes "TotalAppInstalledInDevice", a key separate from "newAppInstalledInDevice" even
     * though the parameter name matches.
     */
    public void setTotalAppInstalledInDevice(int newAppInstalledInDevice) {
        sharedpref.edit().putInt("TotalAppInstalledInDevice", newAppInstalledInDevice).apply();
    }

    public int getTotalAppInstalledInDevice() {
        return sharedpref.getInt("TotalAppInstalledInDevice", defaultInstallCount);
    }

    public void setnative(String natives) {
        sharedpref.edit().putString("native", natives).apply();
    }

    public String getnative() {
        // Unlike the other string getters, an unset key returns this fixed id rather than an empty
        // string.
        return sharedpref.getString("native", "YOUR_FB_NATIVE_PLACEMENT_ID");
    }


    public void setgbaner(String baner) {
        // Key "baner" is separate from "banner" used by setbanner, so the two setters keep two
        // independent values.
        sharedpref.edit().putString("baner", baner).apply();
    }

    public String getgbaner() {
        return sharedpref.getString("baner", "");
    }

    public void setginter(String inter) {
        // Key "inter" is separate from "interstrial"; Pop_Display7 reads this one as the AdMob
        // interstitial unit id.
        sharedpref.edit().putString("inter", inter).apply();
    }

    public String getginter() {
        return sharedpref.getString("inter", "");
    }

}
