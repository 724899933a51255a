/*
 * Shows one profile from the shared Util.models collection, chosen by the "id" intent extra, on a
 * full-screen layout with a banner and two interstitial ads loaded up front. A Skype tap shows the
 * Google interstitial if it is ready, otherwise the Facebook one, otherwise goes straight to a
 * dialog holding the profile's number. Closing the Google ad also opens that dialog. Both back
 * controls and the system back key end in onBackPressed.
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

public class Pop_Display4 extends AppCompatActivity {
    String mob_num;
    /**
     * Public static flag raised in onBackPressed. This class only writes it, and because it is
     * static its value outlives this activity instance.
     */
    public static boolean fb_main_show1;
    TextView tvCity, tvAge, tvHobby, tvName, tv_text;
    ImageView ivpic, iv_back;
    /**
     * Index into Util.models taken from the launching intent. It is 0 when the extra is absent.
     */
    int position;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pp__display);
        Intent intent = getIntent();


        // Every lookup below uses this index, so it must be valid for Util.models.
        position = intent.getIntExtra("id", 0);

        ivpic = findViewById(R.id.ivpic);
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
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

        mob_num = Util.models.get(position).getNumber();

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener());
        final Button getskype = findViewById(R.id.getskype);
        final Button mrateus = findViewById(R.id.rateus);
        final Button mback = findViewById(R.id.back);

        // Replaces the shared helper with one built on this activity. Both ad unit IDs below are
        // read from it.
        CommonUtilities.sharedPrefernceUtility = new SharedPrefernceUtility(Pop_Display4.this);
        LinearLayout linear_ads_bottom = findViewById(R.id.linear_ads_bottom);
        BannerAds.GGads(Pop_Display4.this, linear_ads_bottom);

        mInterstitialAd = new InterstitialAd(this, CommonUtilities.sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // Overwrites the shared static interstitial, so the Skype button uses the ad created by
        // this screen's onCreate.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(Pop_Display4.this);
        CommonUtilities.interstitial.setAdUnitId(CommonUtilities.sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());
        CommonUtilities.interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

            public void onAdFailedToLoad(int errorCode) {

            }

            public void onAdOpened() {

            }

            // Closing the Google ad opens the number dialog, so the user reaches it after the ad,
            // just as when no ad is ready.
            public void onAdClosed() {
                showCustomDialog();
            }

            public void onAdLeftApplication() {

            }

            public void onAdClicked() {

            }
        });


        mrateus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                // Opens the store page for this app's own package name.
                storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + Pop_Display4.this.getPackageName()));
                Pop_Display4.this.startActivity(storeIntent);
            }
        });

        mback.setOnClickListener(new BackClickListener());
        getskype.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Checks the Google ad first, then the Facebook ad, then falls back to the dialog.
                // Each branch returns, so only one runs per tap.
                if ((CommonUtilities.interstitial != null) && (CommonUtilities.interstitial.isLoaded())) {
                    CommonUtilities.interstitial.show();
                    return;
                } else if ((mInterstitialAd != null) && mInterstitialAd.isAdLoaded()) {
                    mInterstitialAd.show();
                    return;
                } else {
                    showCustomDialog();
                    return;
                }
            }
        });
    }

    private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Passing the content root with attachToRoot false lets layout params resolve against it
        // without adding the view there. The dialog then owns the view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView numbertxt = dialogView.findViewById(R.id.numbertxt);
        // Concatenating with "" turns a null number into the text "null" instead of failing.
        numbertxt.setText("" + mob_num);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Builds the URI from the visible text; a number of 12345 gives "skype:12345".
                    // If no app handles the scheme, the exception is caught and the dialog stays
                    // open.
                    intent.setData(Uri.parse("skype:" + String.valueOf(numbertxt.getText())));
                    startActivity(intent);
                } catch (NullPointerException | ActivityNotFoundException e) {
                    e.fillInStackTrace();
                }
            }
        });
        Button buttoncencel = dialogView.findViewById(R.id.buttoncencel);
        buttoncencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this button dismisses the dialog. OK leaves it showing.
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        fb_main_show1 = true;

        this.finish();
    }

    /**
     * Routes the top back icon and the back button through onBackPressed, so both set the flag
     * before finishing.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Pop_Display4.this.onBackPressed();
        }
    }
}
