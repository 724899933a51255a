/*
 * Fills a full-screen profile view from Util.models using the "id" extra, then loads a banner plus
 * Facebook and Google interstitials. On a Skype tap, the loaded Google ad wins, then the Facebook
 * ad. If neither is ready, a dialog shows the profile number and offers a skype: link. When the
 * Google ad closes, its listener opens that dialog too. Back icon, back button and system back all
 * finish through onBackPressed after setting a static flag.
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

public class Pop_Display6 extends AppCompatActivity {
    String mob_num;
    /**
     * Set to true by onBackPressed. Being static, it keeps that value after this instance
     * finishes.
     */
    public static boolean fb_main_show1;

    TextView tvCity, tvAge, tvHobby, tvName, tv_text;
    ImageView ivpic, iv_back;
    /**
     * Comes from the "id" extra, defaulting to 0 when the launcher supplies none.
     */
    int position;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to precede setContentView, because features cannot be requested after content
        // exists.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pp__display);
        Intent intent = getIntent();

        // Each Util.models.get below relies on this index being in range.
        position = intent.getIntExtra("id", 0);

        ivpic = findViewById(R.id.ivpic);
        // The image loads asynchronously via Glide, bound to this activity's lifecycle.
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

        // Rebuilds the shared helper on this activity. The two ad unit IDs are then read from it.
        CommonUtilities.sharedPrefernceUtility = new SharedPrefernceUtility(Pop_Display6.this);
        LinearLayout linear_ads_bottom = findViewById(R.id.linear_ads_bottom);
        BannerAds.GGads(Pop_Display6.this, linear_ads_bottom);

        mInterstitialAd = new InterstitialAd(this, CommonUtilities.sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // The shared static interstitial now points at an ad created by this screen, and the Skype
        // handler checks that instance.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(Pop_Display6.this);
        CommonUtilities.interstitial.setAdUnitId(CommonUtilities.sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());
        CommonUtilities.interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

            public void onAdFailedToLoad(int errorCode) {

            }

            public void onAdOpened() {

            }

            public void onAdClosed() {
                // Closing the Google ad leads into the number dialog, matching the no-ad path.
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
                // Points the store page at this app's package name.
                storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + Pop_Display6.this.getPackageName()));
                Pop_Display6.this.startActivity(storeIntent);
            }
        });

        mback.setOnClickListener(new BackClickListener());
        getskype.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Priority is Google ad, then Facebook ad, then the dialog. Every branch returns,
                // so one action happens per tap.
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
        // The content root supplies layout params, while attachToRoot false keeps the view free
        // for the dialog to host.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView numbertxt = dialogView.findViewById(R.id.numbertxt);
        // A null number shows as the text "null" because of the "" prefix.
        numbertxt.setText(""+mob_num);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The link comes from the displayed text; for example, 55501 gives
                    // "skype:55501". A missing handler is caught, and the dialog remains on
                    // screen.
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
                // Dismissal happens only here. Pressing OK keeps the dialog open.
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
     * Sends both on-screen back controls through onBackPressed so the flag is set every time.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Pop_Display6.this.onBackPressed();
        }
    }
}
