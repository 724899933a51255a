/*
 * Holds process-wide static state: the preference helper and AdMob interstitial that screens
 * assign, plus fixed ad and app id strings.
 */
package com.elrevan.videochatwithgirls.Other;

import com.google.android.gms.ads.InterstitialAd;

public final class CommonUtilities {

    public static SharedPrefernceUtility sharedPrefernceUtility;
    public static String fb_banner = "YOUR_FB_BANNER_PLACEMENT_ID", fb_inter = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static InterstitialAd interstitial;
    public static String StartAppKey = "YOUR_STARTAPP_APP_ID";
}
