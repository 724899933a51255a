/*
 * Displays a single profile picked from Util.models by the "id" intent extra, with buttons to rate
 * the app, go back, or show a Skype contact dialog. The number is only revealed after an
 * interstitial. A loaded Google ad is preferred over a loaded Facebook ad, and with neither loaded
 * the dialog opens at once. onCreate stores the shared preference helper and a new Google
 * interstitial in static CommonUtilities fields. Each later creation of an activity that does the
 * same replaces them, and the ad-closed listener points at whichever dialog was registered last.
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

public class Pop_Display1 extends AppCompatActivity {
    /**
     * Static, so its value survives after the activity finishes; onBackPressed turns it on and
     * this class never clears it.
     */
    public static boolean fb_main_show1 = false;
    ImageView iv_back;
    ImageView ivpic;

    TextView tv_text, tvName, tvCity, tvAge, tvHobby;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    String mob_num;


    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called ahead of setContentView because feature requests are refused once the content
        // view exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_pp__display);

        // The extra defaults to 0, so a launch without "id" shows the entry at index 0.
        position = getIntent().getIntExtra("id", 0);

        ivpic = findViewById(R.id.ivpic);
        // Glide fetches the image in the background and fills ivpic once it arrives.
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

        // Stored for showCustomDialog, which may run much later from the ad listener.
        mob_num = (Util.models.get(position).getNumber());


        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener());


        Button btnContact = findViewById(R.id.getskype);
        Button rateus = findViewById(R.id.rateus);
        Button back = findViewById(R.id.back);


        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // getPackageName makes the store page point at this app whatever its package is.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                        + getPackageName()));
                startActivity(intent);


            }

        });

        // The helper is stored statically and read just below for both ad unit ids, so it must be
        // set first.
        CommonUtilities.sharedPrefernceUtility = new SharedPrefernceUtility(Pop_Display1.this);
        LinearLayout linearLayout = findViewById(R.id.linear_ads_bottom);
        BannerAds.GGads(Pop_Display1.this, linearLayout);

        mInterstitialAd = new InterstitialAd(Pop_Display1.this,CommonUtilities.sharedPrefernceUtility.getinterstrial() );
        mInterstitialAd.loadAd();

        // Overwrites the static interstitial; its listener then belongs to this activity until
        // another one replaces it.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(Pop_Display1.this);
        CommonUtilities.interstitial.setAdUnitId(CommonUtilities.sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());
        CommonUtilities.interstitial.setAdListener(new AdListener() {
            // Closing the Google ad is what brings up the number dialog after the ad.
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

        back.setOnClickListener(new BackClickListener());

        btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order of preference: Google ad if loaded, then Facebook ad if loaded, then the
                // dialog with no ad.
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
     * Creates a new dialog each time it runs, so repeated taps build separate dialogs.
     */
    private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflated against the content root for layout params but not attached, because the dialog
        // takes ownership of the view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final TextView numbertxt = dialogView.findViewById(R.id.numbertxt);
        // The empty string prefix means a null mob_num is shown as "null" rather than causing an
        // exception.
        numbertxt.setText("" + mob_num);

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        alertDialog.show();

        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The number is read back from the dialog's text view, so the Skype link
                    // matches what the user sees.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("skype:" + numbertxt.getText()));
                    // Opens Skype with the shown number.

                    startActivity(intent);
                } catch (NullPointerException | ActivityNotFoundException e) {
                    // Catches the case where no app is registered for skype: links; the tap then
                    // does nothing visible.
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

        // Flag first, then finish, so readers of the flag see it set once the activity closes.
        fb_main_show1 = true;
        this.finish();

    }

    /**
     * Routes iv_back and the back button through onBackPressed so they also set the flag.
     */
    class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
