/*
 * Shows a grid of category tiles, each opening its own swipe-deck activity, and shows interstitial
 * ads when the user leaves the screen. onCreate sets up the layout and wires every tile to
 * onClick. showBanner then fills the banner and starts loading two interstitials: a Facebook one
 * and a Google one kept in the static CommonUtilities.interstitial. Every tile tap sets the static
 * fb_main_show flag before starting its deck. The system back press shows whichever interstitial
 * has loaded, Google first, and leaves directly only when neither is ready; the header back view
 * leaves at once.
 */
package com.elrevan.videochatwithgirls.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class CategoryActivity extends AppCompatActivity implements View.OnClickListener{

    ImageView iv_back;
    Shareprefernce sp;
    /**
     * Public static flag shared with other screens; this class only ever sets it to true, once per
     * tile tap, and never clears it.
     */
    public static boolean fb_main_show=false;
    private SharedPrefernceUtility sharedPrefernceUtility;

    public StartAppAd startAppAd ;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can no longer be requested once
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_category1);
        sp=new Shareprefernce(this);
        findview();
        // Created before showBanner runs because both interstitials read their ad unit ids from
        // it.
        sharedPrefernceUtility = new SharedPrefernceUtility(this);
        showBanner();
    }

    private void findview()
    {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.indian).setOnClickListener(this);
        findViewById(R.id.desi).setOnClickListener(this);
        findViewById(R.id.USA).setOnClickListener(this);
        findViewById(R.id.Canada).setOnClickListener(this);
        findViewById(R.id.UK).setOnClickListener(this);
        findViewById(R.id.Australia).setOnClickListener(this);
        findViewById(R.id.Ireland).setOnClickListener(this);
        findViewById(R.id.Belgium).setOnClickListener(this);
        findViewById(R.id.gujarati).setOnClickListener(this);
        findViewById(R.id.marathi).setOnClickListener(this);
        findViewById(R.id.beautiful).setOnClickListener(this);
        findViewById(R.id.Phi).setOnClickListener(this);
    }

    private void showBanner() {

        LinearLayout linearLayout =  findViewById(R.id.adMobView);
        BannerAds.GGads(CategoryActivity.this, linearLayout);
        // This Facebook ad gets no listener here, so closing it triggers nothing on this screen
        // and the user stays on it.
        mInterstitialAd = new InterstitialAd(this, sharedPrefernceUtility.getinterstrial());
        // Load the ad
        mInterstitialAd.loadAd();

        // The ad is held in a shared static field, so any later screen that assigns it, such as
        // Pop_MainActivity, replaces this instance and its listener.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // set the ad unit ID
        CommonUtilities.interstitial.setAdUnitId(sharedPrefernceUtility.getginter());
        // Load ads into Interstitial Ads
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());

        // Closing the Google interstitial ends with the normal back navigation, so the back press
        // that triggered the ad still moves the user on, with no second ad.
        CommonUtilities.interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }


            @Override
            public void onAdFailedToLoad(int i) {
            }

            // Calls the superclass method directly; going through the override below would run the
            // ad checks again and could show the Facebook ad next.
            @Override
            public void onAdClosed() {
                CategoryActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tiles map to activities by id, not by order: indian opens Pop_MainActivity, desi opens
        // Pop_MainActivity7, USA through Belgium open 1 to 6, and gujarati, marathi, beautiful and
        // Phi open 8 to 11. Any other id does nothing.
        switch (v.getId())
        {
            case R.id.iv_back:
                // The header back view skips the interstitial check that the system back button
                // runs.
                finish();
                break;
            case R.id.indian:
                fb_main_show=true;
                startActivity(new Intent(this,Pop_MainActivity.class));
                break;
            case R.id.desi:
                fb_main_show=true;
                startActivity(new Intent(this,Pop_MainActivity7.class));
                break;
            case R.id.USA:
                fb_main_show=true;
                startActivity(new Intent(CategoryActivity.this,Pop_MainActivity1.class));
                break;
            case R.id.Canada:
                fb_main_show=true;
                startActivity(new Intent(CategoryActivity.this,Pop_MainActivity2.class));
                break;
            case R.id.UK:
                fb_main_show=true;
                startActivity(new Intent(CategoryActivity.this,Pop_MainActivity3.class));
                break;
            case R.id.Australia:
                fb_main_show=true;
                startActivity(new Intent(CategoryActivity.this,Pop_MainActivity4.class));
                break;
            case R.id.Ireland:
                fb_main_show=true;
                startActivity(new Intent(CategoryActivity.this,Pop_MainActivity5.class));
                break;
            case R.id.Belgium:
                fb_main_show=true;
                startActivity(new Intent(CategoryActivity.this,Pop_MainActivity6.class));
                break;
            case R.id.gujarati:
                fb_main_show=true;
                startActivity(new Intent(CategoryActivity.this,Pop_MainActivity8.class));
                break;
            case R.id.marathi:
                fb_main_show=true;
                startActivity(new Intent(CategoryActivity.this,Pop_MainActivity9.class));
                break;

            case R.id.beautiful:
                fb_main_show=true;
                startActivity(new Intent(CategoryActivity.this,Pop_MainActivity10.class));
                break;

            case R.id.Phi:
                fb_main_show=true;
                startActivity(new Intent(CategoryActivity.this,Pop_MainActivity11.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // isLoaded is false while an ad is still loading or after it failed, so back never waits.
        // For example, if the Google ad failed and the Facebook one is ready, the Facebook ad
        // shows; if neither is ready, the screen closes.
        if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
            CommonUtilities.interstitial.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        } else
            super.onBackPressed();
    }

}
