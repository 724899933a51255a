package com.elrevan.videochatwithgirls.Subfile;

import android.content.Context;

import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;

/**
 * The app's preferences store under the name the screens use for it.
 */
public class Shareprefernce extends SharedPrefernceUtility {

    public Shareprefernce(Context context) {
        super(context);
    }
}
