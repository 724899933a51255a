/*
 * Builds the same swipe deck as the other popular-profile screen, from thirteen fixed entries, and
 * opens Pop_Display2 for a tapped card. Click listeners are registered before the ad objects
 * exist; they only read mInterstitialAd and CommonUtilities.interstitial when tapped, by which
 * time onCreate has assigned both. The Google interstitial's onAdClosed finishes the activity, so
 * showing it from the back buttons ends the screen once it is dismissed. System back skips the ads
 * altogether and uses the default behaviour.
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
import com.elrevan.videochatwithgirls.CountryWise.Pop_Display2;
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.elrevan.videochatwithgirls.Subfile.Util;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

public class  Pop_MainActivity2 extends AppCompatActivity {
    ImageView iv_back;
    ImageView like;
    ImageView nope;
    SwipeFlingAdapterView flingContainer;
    /**
     * Static and replaced in onCreate; after onCreate, Util.models refers to this same list.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    private InterstitialAd mInterstitialAd;
    ListView listView;
    private SharedPrefernceUtility sharedPrefernceUtility;
    TextView msg;
    private AdView mAdView;
    CategoryGirlsDetailsActivity arrayAdapter;
    Shareprefernce sp;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pop__main);
        this.sharedPrefernceUtility = new SharedPrefernceUtility(this);
        this.sp = new Shareprefernce(this);
        final Button swipeleft = findViewById(R.id.swipeleft);
        final Button swiperight = findViewById(R.id.swiperight);
        Button rateus = findViewById(R.id.rateus);
        Button back = findViewById(R.id.back);
        rateus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + Pop_MainActivity2.this.getPackageName()));
                Pop_MainActivity2.this.startActivity(intent);
            }
        });
        // Safe to register here even though mInterstitialAd is assigned later in onCreate, because
        // the listener reads the field only on click.
        back.setOnClickListener(new AdOrFinishClickListener());
        this.msg = findViewById(R.id.msg);
        this.like = findViewById(R.id.imagelike);
        this.nope = findViewById(R.id.imagenope);
        this.like.setVisibility(View.GONE);
        this.nope.setVisibility(View.GONE);
        // A new list per onCreate keeps the deck from carrying entries left by an earlier
        // instance.
        GirlsDetailsList = new ArrayList<>();
        GirlsDetailsList.clear();
        this.listView = findViewById(R.id.girls_list);
        loadGirls();
        // Util.models shares this object, so removals made by swipes show up there as well.
        Util.models = GirlsDetailsList;
        this.arrayAdapter = new CategoryGirlsDetailsActivity(this, GirlsDetailsList);
        this.flingContainer = findViewById(R.id.frame);
        this.flingContainer.setAdapter(this.arrayAdapter);
        this.flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            // Dropping index 0 as the top card leaves keeps the list in step with the deck;
            // thirteen entries fall to twelve after one swipe.
            public void removeFirstObjectInAdapter() {
                Log.d("LIST", "removed object!");
                Pop_MainActivity2.GirlsDetailsList.remove(0);
                Pop_MainActivity2.this.arrayAdapter.notifyDataSetChanged();
            }

            // A left exit shows nope and hides like; a right exit does the reverse, and each stays
            // until the next swipe.
            public void onLeftCardExit(Object dataObject) {
                Pop_MainActivity2.this.nope.setVisibility(View.VISIBLE);
                Pop_MainActivity2.this.like.setVisibility(View.GONE);
            }

            public void onRightCardExit(Object dataObject) {
                Pop_MainActivity2.this.nope.setVisibility(View.GONE);
                Pop_MainActivity2.this.like.setVisibility(View.VISIBLE);
            }

            // Once no card is left, the deck and both swipe buttons are hidden, so selectLeft and
            // selectRight can't be triggered on an empty deck.
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                Pop_MainActivity2.this.arrayAdapter.notifyDataSetChanged();
                Log.d("LIST", "notified");
                // Zero means the last card is gone, so the end message replaces the deck; larger
                // counts only refresh the adapter.
                if (itemsInAdapter == 0) {
                    Pop_MainActivity2.this.flingContainer.setVisibility(View.GONE);
                    swipeleft.setVisibility(View.GONE);
                    swiperight.setVisibility(View.GONE);
                    Pop_MainActivity2.this.msg.setVisibility(View.VISIBLE);
                }
            }

            public void onScroll(float scrollProgressPercent) {
            }
        });
        this.iv_back = findViewById(R.id.iv_back);
        this.iv_back.setOnClickListener(new AdOrFinishClickListener());
        // The adapter position of the tapped card goes to Pop_Display2 as the "id" extra.
        this.flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            public void onItemClicked(int position, Object dataObject) {
                Intent intent = new Intent(Pop_MainActivity2.this, Pop_Display2.class);
                intent.putExtra("id", position);
                Pop_MainActivity2.this.startActivity(intent);
            }
        });
        swipeleft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Flings the top card to the left as a swipe would, so the same exit and removal
                // callbacks fire.
                Pop_MainActivity2.this.flingContainer.getTopCardListener().selectLeft();
            }
        });
        swiperight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Pop_MainActivity2.this.flingContainer.getTopCardListener().selectRight();
            }
        });
        // Banner and both interstitials are set up last, after the deck is already on screen.
        BannerAds.GGads(this, findViewById(R.id.linear_ads_bottom));
        this.mInterstitialAd = new InterstitialAd(this, this.sharedPrefernceUtility.getinterstrial());
        // Load a new interstitial.
        this.mInterstitialAd.loadAd();
        // Replaces the shared static interstitial, so its close listener now finishes this
        // activity.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        CommonUtilities.interstitial.setAdUnitId(this.sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());
        // Set an AdListener
        CommonUtilities.interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            public void onAdFailedToLoad(int errorCode) {
            }

            public void onAdOpened() {
            }

            public void onAdLeftApplication() {
            }

            // Closing the Google ad ends the screen, making it the exit step of
            // AdOrFinishClickListener.
            public void onAdClosed() {
                Pop_MainActivity2.this.finish();
            }

            public void onAdClicked() {
            }

        });
    }

    /**
     * Appends thirteen fixed entries from five strings and a drawable each; calling it again would
     * duplicate them.
     */
    public void loadGirls() {
        GirlsDetailsList.add(new GirlsModel("holly", "hollybreeze90", "Alberta", R.drawable.usa4, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("jenna lark", "jenna.lark", "British Columbia", R.drawable.usa5, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("sadie", "live:sadie_12", "Manitoba ", R.drawable.usa6, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("maya fenn", "maya.fenn", "Alberta", R.drawable.usa_31, "20", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("rosieca", "rosieca7", "British Columbia", R.drawable.usa_32, "21", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("sunny otters", "sunnyotters", "Manitoba ", R.drawable.usa_33, "19", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("clara moss", "clara.moss", "New Brunswick", R.drawable.usa_34, "24", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("candy star", "candystar408", "Nova Scotia", R.drawable.usa_35, "22", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Lucy", "prettyday19", "Ontario", R.drawable.usa_36, "20", "Relationship"));
        GirlsDetailsList.add(new GirlsModel("Nina ", "popcorn06", "Prince Edward Island", R.drawable.usa_37, "19", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("becca dune ", "becca.dune", "Quebec", R.drawable.usa_38, "21", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("karla whitmore", "karla.whitmore1", "Saskatchewan", R.drawable.usa_39, "22", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("paige holden ", "ms.paige.holden", "Nunavut", R.drawable.usa_40, "20", "Relationship"));
    }

    /**
     * Opens Pop_Display2 with the clicked list position under "id", the same extra the fling
     * container's item listener sends.
     */
    class OpenDisplayItemClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent = new Intent(Pop_MainActivity2.this, Pop_Display2.class);
            intent.putExtra("id", position);
            Pop_MainActivity2.this.startActivity(intent);
        }
    }

    /**
     * Order is Google ad if loaded, else Facebook ad if loaded, else finish. For example, with
     * neither loaded the screen closes at once.
     */
    class AdOrFinishClickListener implements View.OnClickListener {
        public void onClick(View v) {
            if (CommonUtilities.interstitial == null || !CommonUtilities.interstitial.isLoaded()) {
                if (Pop_MainActivity2.this.mInterstitialAd == null || !Pop_MainActivity2.this.mInterstitialAd.isAdLoaded()) {
                    Pop_MainActivity2.this.finish();
                    return;
                }
                Pop_MainActivity2.this.mInterstitialAd.show();
                return;
            }
            CommonUtilities.interstitial.show();
        }
    }

    protected void onResume() {
        super.onResume();
        boolean fbMainShow = Pop_Display2.fb_main_show1;
    }

    /**
     * Only defers to the default, so system back never shows an interstitial on this screen,
     * unlike the back button and iv_back.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }
}
