/*
 * Shows one profile from Util.models, picked by the "id" intent extra, and opens a contact dialog
 * behind interstitial ads. onCreate fills the views, starts loading a Facebook interstitial and an
 * AdMob interstitial held in CommonUtilities.interstitial, and checks once whether package
 * com.skype.raider is installed. Tapping getskype shows the AdMob ad if it has loaded, otherwise
 * the Facebook ad, otherwise the dialog at once; closing the AdMob ad also opens the dialog. The
 * dialog shows the profile's number and launches a skype: URI with it only when that package was
 * found. Leaving by either back control or the system back sets the static fb_main_show1 before
 * finishing.
 */
package com.elrevan.videochatwithgirls.CountryWise;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.TextView;
import android.widget.Toast;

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

public class Pop_Display7 extends AppCompatActivity {

    ImageView ivpic, iv_back;
    TextView tvName, tvCity, tvHobby, tvAge;
    boolean isAppInstalled;
    String mob_num;
    int position;
    TextView tv_text;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Static, so it outlives this activity; every back exit sets it true and nothing in this class
     * sets it false again.
     */
    public static boolean fb_main_show1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws, so
        // these two steps stay ahead of the layout.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pp__display);

        // A missing extra falls back to 0, which selects the first entry in Util.models.
        position = getIntent().getIntExtra("id", 0);

        ivpic = findViewById(R.id.ivpic);
        Glide.with(this).load(Util.models.get(position).getImage()).into(ivpic);
        tvName = findViewById(R.id.tvName);
        tvName.setText(Util.models.get(position).getName());
        tvCity = findViewById(R.id.tvCity);
        tvCity.setText(Util.models.get(position).getCity());
        tvAge = findViewById(R.id.tvAge);
        tvAge.setText(Util.models.get(position).getAge());
        tvHobby = findViewById(R.id.tvHobby);
        tvHobby.setText(Util.models.get(position).getHobby());
        // Kept in a field because the dialog may open later, after an ad is closed.
        mob_num = Util.models.get(position).getNumber();

        iv_back = this.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackButtonListener());

        Button getskype = findViewById(R.id.getskype);
        Button rateus = findViewById(R.id.rateus);
        Button bback = findViewById(R.id.back);

        // Rebinds the static preference helper to this activity; it must run before the two ad id
        // reads below.
        CommonUtilities.sharedPrefernceUtility = new SharedPrefernceUtility(this);
        BannerAds.GGads(this, findViewById(R.id.linear_ads_bottom));

        // Uses the id stored under "interstrial", which is an empty string if it was never saved.
        mInterstitialAd = new InterstitialAd(this, CommonUtilities.sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        //load admob intertial on activity load
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // The AdMob interstitial is static, so each new opening of this screen replaces the ad and
        // its listener.
        CommonUtilities.interstitial.setAdUnitId(CommonUtilities.sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());
        CommonUtilities.interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                // The dialog is shown after the ad closes, not in place of it.
                showCustomDialog();
            }

            @Override
            public void onAdClicked() {
            }
        });
        rateus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view){
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The store link is built from this app's own package name.
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(i);
                }
            }

        );
        bback.setOnClickListener(new BackButtonListener());

        getskype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Order is AdMob first, then Facebook, then the dialog when neither ad has loaded.
                if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
                    CommonUtilities.interstitial.show();
                } else {
                    if (mInterstitialAd != null && mInterstitialAd.isAdLoaded())
                        mInterstitialAd.show();
                    else
                        showCustomDialog();
                }
            }
        });

        // Checked once here, so installing the app while this screen is open changes nothing until
        // the activity is created again.
        isAppInstalled = appInstalledOrNot("com.skype.raider");
    }

    /**
     * Takes a package name; true when getPackageInfo finds it, false when it throws
     * NameNotFoundException.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflated with attachToRoot false so the content root only supplies layout params; the
        // dialog itself adds the view.
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final TextView numbertxt = dialogView.findViewById(R.id.numbertxt);
        // Concatenating with "" turns a null number into the text "null".
        numbertxt.setText("" + mob_num);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (isAppInstalled) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The URI is built from the shown text, so number 123 gives "skype:123".
                        intent.setData(Uri.parse("skype:" + String.valueOf(numbertxt.getText())));
                        startActivity(intent);
                    } else {
                        Toast.makeText(Pop_Display7.this, "skype not installed!! download skype or skypelite", Toast.LENGTH_SHORT).show();
                    }
                } catch (NullPointerException e) {
                    e.fillInStackTrace();
                }
            }
        });

        Button buttonCencel = dialogView.findViewById(R.id.buttoncencel);
        buttonCencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    class BackButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Both back buttons route here through BackButtonListener, so every exit sets the flag.
        fb_main_show1 = true;
        finish();
    }
}
