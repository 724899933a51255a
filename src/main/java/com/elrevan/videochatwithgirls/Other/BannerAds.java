package com.elrevan.videochatwithgirls.Other;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Puts a Google banner, with the unit id stored in the preferences, into a screen's ad layout.
 */
public class BannerAds {

    public static void GGads(Context context, LinearLayout linearLayout) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(new SharedPrefernceUtility(context).getgbaner());
        linearLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
