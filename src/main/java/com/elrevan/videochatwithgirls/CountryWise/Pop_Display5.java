/*
 * Displays the profile at the "id" extra's index in Util.models, full screen, after loading a
 * banner, a Facebook interstitial and a Google interstitial. The Skype button shows whichever
 * interstitial is loaded, checking the Google one first. If neither is loaded, it opens the number
 * dialog directly. The Google ad's close callback opens the same dialog. All back paths go through
 * onBackPressed, which sets a static flag and finishes.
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

public class Pop_Display5 extends AppCompatActivity {
    String mob_num;
    /**
     * Static flag that onBackPressed sets to true. Nothing in this class reads it.
     */
    public static boolean fb_main_show1;
    TextView tvCity, tvAge, tvHobby, tvName, tv_text;
    ImageView ivpic, iv_back;
    /**
     * Profile index from the intent. A missing "id" extra gives 0, the first entry.
     */
    int position;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which is why this line comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pp__display);
        Intent intent = getIntent();

        // The index is used unchecked for each Util.models lookup that follows.
        position = intent.getIntExtra("id", 0);

        ivpic = findViewById(R.id.ivpic);
        // Glide fetches the picture off the main thread and cancels the request with this
        // activity's lifecycle.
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

        // A fresh helper built on this activity. The Facebook and Google ad unit IDs come from its
        // getters just below.
        CommonUtilities.sharedPrefernceUtility = new SharedPrefernceUtility(Pop_Display5.this);
        LinearLayout linear_ads_bottom = findViewById(R.id.linear_ads_bottom);
        BannerAds.GGads(Pop_Display5.this, linear_ads_bottom);

        mInterstitialAd = new InterstitialAd(this, CommonUtilities.sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // Replaces the static interstitial in CommonUtilities, so the Skype click handler reads
        // the ad made here.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(Pop_Display5.this);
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
                // After the Google ad is closed, the user lands in the number dialog, the same
                // place the no-ad branch leads.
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
                // Store link built from this app's own package name.
                storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + Pop_Display5.this.getPackageName()));
                Pop_Display5.this.startActivity(storeIntent);
            }
        });

        mback.setOnClickListener(new BackClickListener());
        getskype.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Google ad first, Facebook ad second, dialog last. The returns make sure exactly
                // one path runs per click.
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
        // Inflating against the content root with attachToRoot false gives correct layout params
        // without attaching. The AlertDialog hosts the view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView numbertxt = dialogView.findViewById(R.id.numbertxt);
        // The empty-string prefix makes a null number display as "null".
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
                    // The scheme is prefixed to the shown text; for example, 98765 becomes
                    // "skype:98765". If no handler exists, the catch leaves the dialog open.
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
                // Cancel is the only control here that closes the dialog.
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
     * Gives the header icon and the back button one shared path into onBackPressed.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Pop_Display5.this.onBackPressed();
        }
    }
}
