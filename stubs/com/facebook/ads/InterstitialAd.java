// Stand-in for the Facebook Audience Network SDK's interstitial, which no registry here serves.
// No ad ever arrives: loadAd() leaves it not loaded, so every screen takes its no-ad path.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
