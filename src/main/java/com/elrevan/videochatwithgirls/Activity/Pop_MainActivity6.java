/*
 * Shows a fixed set of profile cards in a swipe stack, lets the user dismiss the top card left or
 * right, and opens Pop_Display6 for a tapped card, passing its position under ATTR_ID. onCreate
 * sets up the views and back buttons, then creates the static GirlsDetailsList, shares it through
 * Util.models, fills it in populateGirls and binds it to the adapter, so swipes that remove index
 * 0 are seen everywhere the list is held. Two interstitial ads are loaded at start, and every back
 * path shows one of them if loaded, finishing only when neither is ready or when the shared one is
 * closed.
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
import com.elrevan.videochatwithgirls.CountryWise.Pop_Display6;
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.elrevan.videochatwithgirls.Subfile.Util;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

public class Pop_MainActivity6 extends AppCompatActivity {

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    SwipeFlingAdapterView flingContainer;
    /**
     * Extra key for the tapped card's position, read by the detail screen.
     */
    public static final String ATTR_ID = "id";
    /**
     * Null until onCreate runs; each onCreate replaces it with a new list.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList;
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
        sp = new Shareprefernce(this);
        sharedPrefernceUtility = new SharedPrefernceUtility(this);
        final Button swipeleft = findViewById(R.id.swipeleft);
        final Button swiperight = findViewById(R.id.swiperight);
        msg = findViewById(R.id.msg);
        like = findViewById(R.id.imagelike);
        nope = findViewById(R.id.imagenope);
        like.setVisibility(View.GONE);
        nope.setVisibility(View.GONE);

        iv_back = findViewById(R.id.iv_back);
        // Back handling is wired before the list exists, but it only touches the ads and finish,
        // so it does not depend on the list.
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
        like = findViewById(R.id.imagelike);
        nope = findViewById(R.id.imagenope);
        like.setVisibility(View.GONE);
        nope.setVisibility(View.GONE);
        GirlsDetailsList = new ArrayList<>();
        GirlsDetailsList.clear();
        // Set before populateGirls, but it is the same list object, so Util.models still sees the
        // ten profiles added next and every later removal.
        Util.models = GirlsDetailsList;
        listView = findViewById(R.id.girls_list);
        populateGirls();
        // The adapter reads the list directly, so each change below is followed by
        // notifyDataSetChanged.
        arrayAdapter = new CategoryGirlsDetailsActivity(this, GirlsDetailsList);
        flingContainer = findViewById(R.id.frame);
        flingContainer.setAdapter(arrayAdapter);
        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                Log.d("LIST", "removed object!");

                // The top card is always at index 0, so removing it keeps the list in step with
                // the stack; ten profiles are gone after ten swipes.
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
                // No cards are added here, so the stack just runs down; at 0 items the frame and
                // both swipe buttons are hidden and msg is shown.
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

        // Optionally add an OnItemClickListener
        flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                Intent intent = new Intent(Pop_MainActivity6.this, Pop_Display6.class);
                // The position is sent under ATTR_ID.
                intent.putExtra(ATTR_ID, itemPosition);
                startActivity(intent);

            }
        });

        swipeleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buttons trigger the same exits as a fling, so the fling listener callbacks
                // run for them too.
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
        // The unit id comes from shared preferences, and loading starts at once so the ad may be
        // ready by the time the user goes back.
        mInterstitialAd = new InterstitialAd(this, sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();
        // Stored in a static field, this replaces any interstitial an earlier screen left there.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        CommonUtilities.interstitial.setAdUnitId(sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());

        CommonUtilities.interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Finishing on close turns the ad into the exit step: a back action shows it, and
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
     * string and the kind of contact sought; calling it twice would add duplicates.
     */
    public void populateGirls() {

        GirlsDetailsList.add(new GirlsModel("Greta", "gretavs6", "Bilzen", R.drawable.img21, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Juneskye", "juneskye", "Blankenberge", R.drawable.img22, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("wren hale", "wren.hale55", " Limburg", R.drawable.img23, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("kira dorn", "kira.dorn23", " Hainaut", R.drawable.img24, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("elke", "elke931", "Namur", R.drawable.img25, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("britt", "brittb18", "East Flanders", R.drawable.img26, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("fleur marsh", "fleurmarsh", "Namur", R.drawable.img27, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("yara", "yaraz7", "Hainaut", R.drawable.img28, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("liv brandt", "liv.brandt", "Genk", R.drawable.img29, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("noor deckers", "noor.deckers94", "Antwerp", R.drawable.img30, "22", "Online Dating"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean fb_main_show1 = Pop_Display6.fb_main_show1;
    }

    @Override
    public void onBackPressed() {
        // The Google ad is tried first, then the local one; the default back runs only when
        // neither is loaded.
        if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
            CommonUtilities.interstitial.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Used by both back views; same ad order as onBackPressed, but ends with finish.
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
