package com.elrevan.videochatwithgirls.Subfile;

import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

/**
 * The deck on screen. Each deck puts its own list here, and each profile page reads the card at
 * its "id" extra from it.
 */
public final class Util {
    public static ArrayList<GirlsModel> models;
}
