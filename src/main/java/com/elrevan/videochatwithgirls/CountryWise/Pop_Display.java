/*
 * Shows one profile from Util.models, chosen by the int "id" intent extra, and lets the user rate
 * the app or reach the profile's number through Skype. onCreate fills the views, starts a banner
 * and two interstitial loads, and wires the buttons. The contact button shows a loaded Google
 * interstitial first, else a loaded Facebook interstitial, else the number dialog straight away.
 * Closing the Google ad also opens that dialog. The static CommonUtilities fields are overwritten
 * here, so the activity that set them last owns the shared interstitial and its listener.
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

public class Pop_Display extends AppCompatActivity {
    int position;
    ImageView ivpic;
    TextView tvName, tvCity, tvAge, tvHobby;
    String mob_num;

    ImageView iv_back;
    TextView tv_text;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;


    /**
     * Public and static, so it outlives this activity; onBackPressed sets it to true and nothing
     * in this class resets it.
     */
    public static boolean fb_main_show1 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls must come before setContentView, because the platform rejects a
        // feature request once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_pp__display);
        // With no "id" extra the index defaults to 0, so the entry at 0 is shown.
        position = getIntent().getIntExtra("id", 0);

        ivpic = findViewById(R.id.ivpic);
        // Glide loads the picture asynchronously, so the text fields below are filled before the
        // image appears.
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

        // Kept in a field because showCustomDialog reads it later, possibly from the ad-closed
        // callback.
        mob_num = (Util.models.get(position).getNumber());

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener());


        Button btnContact = findViewById(R.id.getskype);
        Button rateus = findViewById(R.id.rateus);
        Button back = findViewById(R.id.back);

        // Must be assigned before the two interstitials below read their ad unit ids from it.
        CommonUtilities.sharedPrefernceUtility = new SharedPrefernceUtility(Pop_Display.this);
        LinearLayout linearLayout = findViewById(R.id.linear_ads_bottom);
        BannerAds.GGads(Pop_Display.this, linearLayout);

        mInterstitialAd = new InterstitialAd(Pop_Display.this, CommonUtilities.sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // Replaces the shared static instance, so the listener set below calls this activity's
        // dialog.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(Pop_Display.this);
        CommonUtilities.interstitial.setAdUnitId( CommonUtilities.sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());
        CommonUtilities.interstitial.setAdListener(new AdListener() {
            // After the user dismisses the Google ad, the number dialog opens, so the ad sits
            // between the tap and the dialog.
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
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Builds the store page address from this app's own package name and hands it to
                // any app that handles ACTION_VIEW.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                        + getPackageName()));
                startActivity(intent);


            }


        });

        back.setOnClickListener(new BackClickListener());
        btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only when neither interstitial has finished loading does the dialog appear
                // immediately.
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
     * Builds a fresh dialog on each call from my_dialog, showing mob_num with a Skype button and a
     * cancel button.
     */
    private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // The content root is passed only so layout params resolve; attachToRoot false keeps the
        // view out of the activity layout.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final TextView numbertxt = dialogView.findViewById(R.id.numbertxt);
        // Concatenating with an empty string turns a null number into the text "null" instead of
        // throwing.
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
                    // If no installed app handles the skype: scheme, the exception is caught and
                    // nothing is launched.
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

        // The flag is set before finish, so it is already true when this activity goes away.
        fb_main_show1 = true;
        this.finish();

    }

    /**
     * Used by both iv_back and the back button, so each takes the same path as the system back
     * key.
     */
    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
