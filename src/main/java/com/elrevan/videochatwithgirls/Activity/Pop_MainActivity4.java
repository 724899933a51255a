/*
 * Shows a fixed set of ten built-in profiles as a swipeable card stack, with like and nope badges,
 * a rate button and back controls that try an interstitial first. onCreate fills the static
 * GirlsDetailsList, shares it through Util.models, hands it to the card adapter and registers
 * swipe callbacks that drop the top entry, while tapping a card opens Pop_Display4 with its
 * position. A Google and a Facebook interstitial begin loading at start; the back controls and
 * system back both show the first one ready and otherwise leave. Each creation replaces the static
 * list and CommonUtilities.interstitial.
 */
package com.elrevan.videochatwithgirls.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.elrevan.videochatwithgirls.Adpter.CategoryGirlsDetailsActivity;
import com.elrevan.videochatwithgirls.CountryWise.Pop_Display4;
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.elrevan.videochatwithgirls.Subfile.Util;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

public class Pop_MainActivity4 extends AppCompatActivity {
    SwipeFlingAdapterView flingContainer;
    /**
     * Static and reassigned in onCreate, so it holds the most recent instance's profiles; swipes
     * remove entries from its front.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList;
     ListView listView;
    CategoryGirlsDetailsActivity arrayAdapter;
    /**
     * Facebook interstitial, the fallback when the Google ad held in CommonUtilities is not
     * loaded.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private int i;
    Shareprefernce sp;
    ImageView like, nope,iv_back;
    TextView msg;
    private SharedPrefernceUtility sharedPrefernceUtility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since window features can't be requested after content is
        // added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_pop__main);
        sp = new Shareprefernce(this);
        sharedPrefernceUtility = new SharedPrefernceUtility(this);
        final Button swipeleft = findViewById(R.id.swipeleft);
        final Button swiperight = findViewById(R.id.swiperight);
        msg = findViewById(R.id.msg);
        like = findViewById(R.id.imagelike);
        nope = findViewById(R.id.imagenope);
        // The badges stay hidden until the first card exits left or right.
        like.setVisibility(View.GONE);
        nope.setVisibility(View.GONE);
        iv_back=findViewById(R.id.iv_back);
        // iv_back and back share InterstitialBackListener, so both try an ad before finishing.
        iv_back.setOnClickListener(new InterstitialBackListener());
        Button btnRate = findViewById(R.id.rateus);
        Button back = findViewById(R.id.back);
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The package name makes the store link always open this app's listing.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });
        back.setOnClickListener(new InterstitialBackListener());


        // loadGirlsList appends, so a new list keeps profiles from an earlier instance from being
        // added twice.
        GirlsDetailsList = new ArrayList<GirlsModel>();
        GirlsDetailsList.clear();
        listView = findViewById(R.id.girls_list);


        // Filled before Util.models and the adapter take the list; they share the one object, so
        // removals on swipe are seen through Util.models too.
        loadGirlsList();
        Util.models = GirlsDetailsList;
        arrayAdapter = new CategoryGirlsDetailsActivity(this, GirlsDetailsList);

        flingContainer = findViewById(R.id.frame);

        flingContainer.setAdapter(arrayAdapter);
        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                Log.d("LIST", "removed object!");
                // Dropping index 0 keeps the list aligned with the stack: with 10 profiles, after
                // 4 swipes 6 remain and the fifth profile is now index 0.
                GirlsDetailsList.remove(0);
                arrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                // A left exit shows nope and hides like; the badge stays until the next exit.
                nope.setVisibility(View.VISIBLE);
                like.setVisibility(View.GONE);
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                nope.setVisibility(View.GONE);
                like.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                // Refreshes the adapter so it reflects entries already removed when the stack runs
                // low.
                arrayAdapter.notifyDataSetChanged();
                Log.d("LIST", "notified");
                // Once the last card is gone the stack and swipe buttons stay hidden for the life
                // of the activity, and only the message remains.
                if (itemsInAdapter == 0) {
                    flingContainer.setVisibility(View.GONE);
                    swipeleft.setVisibility(View.GONE);
                    swiperight.setVisibility(View.GONE);
                    // ADD MESSAGE IF NO GIRLS ARE AVAILABLE
                    msg.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onScroll(float scrollProgressPercent) {
            }
        });


        // Optionally add an OnItemClickListener

        flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                Intent intent = new Intent(Pop_MainActivity4.this, Pop_Display4.class);
                // Sends the clicked card's adapter position as an int under "id".
                intent.putExtra("id", itemPosition);
                startActivity(intent);
            }
        });




        // Looks up the same two buttons held in swipeleft and swiperight; the top card is pushed
        // out as if dragged, running the same exit callbacks.
        findViewById(R.id.swipeleft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flingContainer.getTopCardListener().selectLeft();
            }
        });

        findViewById(R.id.swiperight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flingContainer.getTopCardListener().selectRight();
            }
        });
        LinearLayout adContainer = findViewById(R.id.linear_ads_bottom);
        // Puts the banner into the layout's bottom container.
        BannerAds.GGads(Pop_MainActivity4.this, adContainer);

        // Ad unit ids come from stored preferences; loadAd starts an asynchronous fetch that
        // isAdLoaded checks later.
        mInterstitialAd = new InterstitialAd(Pop_MainActivity4.this,sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // Overwrites the static field, so every back path here refers to this instance's Google
        // interstitial.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        CommonUtilities.interstitial.setAdUnitId(sharedPrefernceUtility.getginter());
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
                // Closing the Google ad finishes the activity, so the back action that showed it
                // still leaves the screen.
                finish();


            }

            @Override
            public void onAdClicked() {
            }

        });
    }




    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    }
    /**
     * Appends ten entries, each with text fields, a drawable and a numeric string; the list must
     * be empty first or entries repeat.
     */
    public void loadGirlsList() {
        GirlsDetailsList.add(new GirlsModel("Maya","maya.demo14", "Sydney", R.drawable.img1, "18","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Zara","zara.demo15", "Albury", R.drawable.img2, "20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Ellie","ellie.demo16", "Armidale", R.drawable.img3, "22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Hana Frost","hana.demo17", "Bathurst", R.drawable.img4, "21","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Nina Hart","live:nina.demo18", "Lithgow", R.drawable.img5, "20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Lia Moor","lia.demo19", "Newcastle", R.drawable.img6, "20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Ruby Vale","ruby.demo20", "Liverpool", R.drawable.img7, "21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Cleo Reed","cleo.demo21", "Penrith", R.drawable.img8, "19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("alba stone","alba.demo22", "Queanbeyan", R.drawable.img9, "24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("dana brook","dana.demo23", "Wollongong", R.drawable.img10, "22","Online Dating"));
    }
    @Override
    protected void onResume() {
        super.onResume();

    }
    class InterstitialBackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Google first, Facebook second; with neither loaded the activity finishes at once
            // rather than waiting.
            if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
                CommonUtilities.interstitial.show();
            }
            else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
                mInterstitialAd.show();
            }
            else {
                finish();

            }
        }
    }


    @Override
    public void onBackPressed() {

        // System back follows the same order as the on-screen controls; when an ad is shown the
        // activity stays open until that ad is dismissed.
        if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
            CommonUtilities.interstitial.show();
        }
        else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        }
        else {
            // With no ad ready, default back handling closes the activity.
            super.onBackPressed();

        }
    }
}
