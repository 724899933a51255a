/*
 * Shows a fixed set of profile cards in a swipe stack. The user dismisses the top card left or
 * right, by gesture or by button, and tapping a card opens a detail screen. onCreate fills the
 * static GirlsDetailsList through populateGirls, stores the same list object in Util.models, and
 * hands it to the adapter, so each swipe that removes index 0 shrinks what all three see. Two
 * interstitial ads load at start, and every back path tries the shared CommonUtilities ad first,
 * then the local one, and finishes only when neither is loaded.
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
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.elrevan.videochatwithgirls.Adpter.CategoryGirlsDetailsActivity;
import com.elrevan.videochatwithgirls.CountryWise.Pop_Display5;
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.elrevan.videochatwithgirls.Subfile.Util;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

public class Pop_MainActivity5 extends AppCompatActivity {

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    SwipeFlingAdapterView flingContainer;
    /**
     * Public and static, so other classes can read it; onCreate replaces it with a new list each
     * time the screen is created.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    CategoryGirlsDetailsActivity arrayAdapter;
    Shareprefernce sp;
    ImageView like, nope, iv_back;
    ListView listView;
    TextView msg;
    private SharedPrefernceUtility sharedPrefernceUtility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pop__main);
        sp = new Shareprefernce(Pop_MainActivity5.this);
        sharedPrefernceUtility = new SharedPrefernceUtility(this);
        final Button swipeleft = findViewById(R.id.swipeleft);
        final Button swiperight = findViewById(R.id.swiperight);
        msg = findViewById(R.id.msg);
        like = findViewById(R.id.imagelike);
        nope = findViewById(R.id.imagenope);
        like.setVisibility(View.GONE);
        nope.setVisibility(View.GONE);
        // A new list is made before populating, so the clear on the next line acts on an empty
        // list.
        GirlsDetailsList = new ArrayList<>();
        GirlsDetailsList.clear();
        listView = findViewById(R.id.girls_list);
        populateGirls();
        // Assigned after populateGirls, and it is the same object the adapter gets, so later
        // removals show up here too.
        Util.models = GirlsDetailsList;

        // The adapter reads the list directly, which is why every change below is followed by
        // notifyDataSetChanged.
        arrayAdapter = new CategoryGirlsDetailsActivity(this, GirlsDetailsList);
        flingContainer = findViewById(R.id.frame);
        flingContainer.setAdapter(arrayAdapter);
        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                Log.d("LIST", "removed object!");

                // The top card is always at index 0, so removing it keeps the list in step with
                // the stack; with ten profiles, ten swipes empty it.
                GirlsDetailsList.remove(0);
                arrayAdapter.notifyDataSetChanged();

            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                //Do something on the left!
                nope.setVisibility(View.VISIBLE);
                like.setVisibility(View.GONE);
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                //Do something on the right!
                nope.setVisibility(View.GONE);
                like.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                // Nothing new is added here, so the stack just runs down; once the count reaches
                // 0, the card frame and both swipe buttons are hidden and the msg text is shown.
                arrayAdapter.notifyDataSetChanged();
                Log.d("LIST", "notified");
                if (itemsInAdapter == 0) {
                    flingContainer.setVisibility(View.GONE);
                    swipeleft.setVisibility(View.GONE);
                    swiperight.setVisibility(View.GONE);
                    msg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScroll(float scrollProgressPercent) {

            }
        });

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new AdBackClickListener());

        final Button rateus = findViewById(R.id.rateus);
        final Button back = findViewById(R.id.back);
        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store page for this app's own package name.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });
        back.setOnClickListener(new AdBackClickListener());

        // Optionally add an OnItemClickListener
        flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                Intent intent = new Intent(Pop_MainActivity5.this, Pop_Display5.class);
                // The position goes under the key "id" for Pop_Display5 to read.
                intent.putExtra("id", itemPosition);
                startActivity(intent);

            }
        });
        swipeleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buttons trigger the same exits as a fling, so they also run the fling
                // listener callbacks above.
                flingContainer.getTopCardListener().selectLeft();
            }
        });
        swiperight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flingContainer.getTopCardListener().selectRight();
            }
        });

        BannerAds.GGads(this, findViewById(R.id.linear_ads_bottom));
        // The unit id comes from shared preferences, so an empty stored value reaches the ad
        // unchanged.
        mInterstitialAd = new InterstitialAd(this, sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();
        // The Google interstitial is kept in a static field, replacing whatever ad an earlier
        // screen stored there.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        CommonUtilities.interstitial.setAdUnitId(sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());

        CommonUtilities.interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Finishing on close makes the ad the exit step: a back action shows it, and
                // dismissing it leaves the screen.
                finish();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

    }

    /**
     * Appends ten hard-coded profiles, each with display name, handle, place, drawable, age as a
     * string and the kind of contact sought; calling it again would add ten duplicates.
     */
    public void populateGirls() {

        GirlsDetailsList.add(new GirlsModel("Mira holt", "mira.holt3", "Abbeydorney", R.drawable.img11, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("tessa quinlan", "tessa.quinlan", "Annacotty", R.drawable.img12, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Lena", "lena.k33", "Balgriffin", R.drawable.img13, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("corin vale", "corin.vale1", "Ballintra", R.drawable.img14, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("petra lind", "petra.lind4", "Ballycullane", R.drawable.img15, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Ilsa", "ilsa.m0", "Celbridge", R.drawable.img16, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("odile ferrand", "odileferrand", "Clonoulty", R.drawable.img17, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("corin", "corin.vale", "Dunshaughlin", R.drawable.img18, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("maya fern", "mayafern", "Dublin", R.drawable.img19, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("nadine kora", "nadine.kora1", "Irishtown", R.drawable.img20, "22", "Online Dating"));


    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean fb_main_show1 = Pop_Display5.fb_main_show1;
    }

    @Override
    public void onBackPressed() {
        // The Google ad is checked first; the system back runs only when no ad is loaded, and
        // otherwise the ad listener's finish ends the screen.
        if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
            CommonUtilities.interstitial.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Same ad order as onBackPressed, used by both back views, but it ends with finish instead of
     * the default back handling.
     */
    class AdBackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
                CommonUtilities.interstitial.show();
            } else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
                mInterstitialAd.show();
            } else {

                finish();
            }
        }
    }

    /**
     * Ignores every item click.
     */
    class EmptyItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    }
}
