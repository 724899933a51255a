/*
 * Renders a single Util.models entry, chosen by the "id" intent extra, and leads the user from a
 * contact button through an ad to a dialog that opens the entry's number in Skype. onCreate wires
 * the views, loads a banner and both interstitials, and sets static CommonUtilities state. A tap
 * shows the Google interstitial when it has loaded, otherwise the Facebook one when it has loaded,
 * otherwise the dialog immediately. Dismissing the Google ad opens the dialog. Because the Google
 * interstitial is a static field, the instance created here replaces any earlier one.
 */
package com.elrevan.videochatwithgirls.CountryWise;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Util;

public class Pop_Display3 extends AppCompatActivity {

    ImageView iv_back;
    ImageView ivpic;

    TextView tv_text, tvName, tvCity, tvAge, tvHobby;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    String mob_num;


    int position;


    /**
     * Static, so set to true by onBackPressed it remains true after this activity is gone; this
     * class never clears it.
     */
    public static boolean fb_main_show1 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; the platform will not accept a window feature after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_pp__display);

        // A missing "id" extra gives 0, selecting the first entry of Util.models.
        position = getIntent().getIntExtra("id", 0);

        ivpic = findViewById(R.id.ivpic);
        // Glide loads the picture asynchronously and sets it into ivpic when it is ready.
        Glide.with(this)
                .load(Util.models.get(position).getImage())
                .into(ivpic);

        tvName = findViewById(R.id.tvName);
        tvName.setText(Util.models.get(position).getName());

        tvCity = findViewById(R.id.tvCity);
        tvCity.setText(Util.models.get(position).getCity());

        tvAge = findViewById(R.id.tvAge);
        tvAge.setText(Util.models.get(position).getAge());

        tvHobby = findViewById(R.id.tvHobby);
        tvHobby.setText(Util.models.get(position).getHobby());

        // Held in a field so showCustomDialog can read it later from the button or the ad
        // listener.
        mob_num = (Util.models.get(position).getNumber());

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener());


        Button btnContact = findViewById(R.id.getskype);
        Button rateus = findViewById(R.id.rateus);
        Button back = findViewById(R.id.back);


        // Assigned first because the two interstitial setups just below read their unit ids
        // through it.
        CommonUtilities.sharedPrefernceUtility = new SharedPrefernceUtility(Pop_Display3.this);
        LinearLayout linearLayout = findViewById(R.id.linear_ads_bottom);
        BannerAds.GGads(Pop_Display3.this, linearLayout);

        // Starting the load here gives the Facebook ad time to be ready before the contact button
        // is tapped.
        mInterstitialAd = new InterstitialAd(Pop_Display3.this, CommonUtilities.sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // Replaces the shared static Google interstitial so its listener calls this activity's
        // dialog.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(Pop_Display3.this);
        CommonUtilities.interstitial.setAdUnitId(CommonUtilities.sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());
        CommonUtilities.interstitial.setAdListener(new AdListener() {
            // The number dialog follows the Google ad once the user closes it.
            public void onAdClosed() {
                showCustomDialog();
            }

            public void onAdLoaded() {
            }

            public void onAdLeftApplication() {
            }

            public void onAdOpened() {
            }

            public void onAdClicked() {
            }

            public void onAdFailedToLoad(int n) {
            }
        });

        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses getPackageName so the store page always matches this app's own package.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                        + getPackageName()));
                startActivity(intent);


            }

        });

        back.setOnClickListener(new BackClickListener());

        btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Google ad preferred, Facebook ad as the second choice, and the dialog shown
                // directly when neither has loaded.
                if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
                    CommonUtilities.interstitial.show();
                } else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
                    mInterstitialAd.show();
                } else
                    showCustomDialog();


            }
        });


    }

    /**
     * Inflates, fills and shows a new dialog on every call, with buttons that open Skype or
     * dismiss it.
     */
    private void showCustomDialog() {
        // The content root only supplies layout params; the view is inflated without being
        // attached to it.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final TextView numbertxt = dialogView.findViewById(R.id.numbertxt);
        // Prefixing with an empty string shows a null number as "null" instead of throwing.
        numbertxt.setText("" + mob_num);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        alertDialog.show();

        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("skype:" + numbertxt.getText()));
                    // Opens Skype with the shown number.

                    startActivity(intent);
                } catch (NullPointerException | ActivityNotFoundException e) {
                    // Catches a missing Skype handler, so the tap has no visible effect and the
                    // activity keeps running.
                    e.fillInStackTrace();
                }
            }
        });

        Button cancel = dialogView.findViewById(R.id.buttoncencel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {

        // The flag is raised before finish so it is already set when the activity closes.
        fb_main_show1 = true;
        this.finish();

    }

    /**
     * Shared by iv_back and the back button, sending both through onBackPressed so they set the
     * flag too.
     */
    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
