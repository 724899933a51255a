/*
 * Shows a swipeable deck of fixed profile cards and puts interstitial ads in front of leaving the
 * screen. onCreate makes a new static GirlsDetailsList and fills it through loadGirls. It points
 * Util.models at that same list and hands it to the adapter behind the fling container, and each
 * swipe removes the head of the list. Two interstitials are loaded at startup: a Facebook one kept
 * in a field, and a Google one stored in the shared static CommonUtilities.interstitial. Exit
 * actions show the Google ad if it is loaded, else the Facebook ad, else leave at once.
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
import com.elrevan.videochatwithgirls.CountryWise.Pop_Display4;
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.elrevan.videochatwithgirls.Subfile.Util;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

public class Pop_MainActivity11 extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    ImageView iv_back;
    ImageView like;
    ImageView nope;
    SwipeFlingAdapterView flingContainer;
    /**
     * Static, and replaced by a new list in each onCreate, so outside readers see whichever list
     * the most recent onCreate built.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    ListView listView;
    TextView msg;
    CategoryGirlsDetailsActivity arrayAdapter;
    Shareprefernce sp;
    private AdView mAdView;
    private SharedPrefernceUtility sharedPrefernceUtility;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pop__main);
        this.sp = new Shareprefernce(this);
        sharedPrefernceUtility = new SharedPrefernceUtility(this);
        // Fills the bottom container with a banner before any cards are set up.
        BannerAds.GGads(this, findViewById(R.id.linear_ads_bottom));
        // The unit id comes from getinterstrial. Loading it here gives it time to be ready by the
        // time the user tries to leave.
        this.mInterstitialAd = new InterstitialAd(this, this.sharedPrefernceUtility.getinterstrial());
        // Load a new interstitial.
        this.mInterstitialAd.loadAd();
        // Overwrites the shared static slot, so the interstitial belongs to whichever activity ran
        // onCreate last, and its listener finishes that activity.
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

            // Dismissing the Google ad ends this screen, so showing it from any exit path acts as
            // a delayed finish.
            public void onAdClosed() {
                Pop_MainActivity11.this.finish();
            }

            public void onAdClicked() {
            }
        });
        final Button swipeleft = findViewById(R.id.swipeleft);
        final Button swiperight = findViewById(R.id.swiperight);
        this.msg = findViewById(R.id.msg);
        this.like = findViewById(R.id.imagelike);
        this.nope = findViewById(R.id.imagenope);
        // Both swipe indicators start hidden; only the first card exit makes one of them visible.
        this.like.setVisibility(View.GONE);
        this.nope.setVisibility(View.GONE);
        // A fresh list object keeps this screen's cards apart from any list an earlier instance
        // handed to Util.models.
        GirlsDetailsList = new ArrayList<>();
        GirlsDetailsList.clear();
        this.listView = findViewById(R.id.girls_list);
        // loadGirls runs before the adapter is built, so the deck starts with ten cards.
        loadGirls();
        // Shares the same object rather than a copy, so swipe removals also shrink Util.models.
        Util.models = GirlsDetailsList;
        this.arrayAdapter = new CategoryGirlsDetailsActivity(this, GirlsDetailsList);
        this.flingContainer = findViewById(R.id.frame);
        this.flingContainer.setAdapter(this.arrayAdapter);
        this.flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            // The library calls this as the top card leaves. Removing index 0 keeps the list in
            // step with the deck; for example, after three swipes ten cards become seven.
            public void removeFirstObjectInAdapter() {
                Log.d("LIST", "removed object!");
                Pop_MainActivity11.GirlsDetailsList.remove(0);
                Pop_MainActivity11.this.arrayAdapter.notifyDataSetChanged();
            }

            // The nope indicator stays visible until a right swipe swaps it for like.
            public void onLeftCardExit(Object dataObject) {
                Pop_MainActivity11.this.nope.setVisibility(View.VISIBLE);
                Pop_MainActivity11.this.like.setVisibility(View.GONE);
            }

            public void onRightCardExit(Object dataObject) {
                Pop_MainActivity11.this.nope.setVisibility(View.GONE);
                Pop_MainActivity11.this.like.setVisibility(View.VISIBLE);
            }

            // Once no card is left, the deck and both swipe buttons are hidden, so selectLeft and
            // selectRight can't be triggered on an empty deck.
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                Pop_MainActivity11.this.arrayAdapter.notifyDataSetChanged();
                Log.d("LIST", "notified");
                // Other counts only refresh the adapter; zero means the last card has gone, so the
                // end message replaces the deck.
                if (itemsInAdapter == 0) {
                    Pop_MainActivity11.this.flingContainer.setVisibility(View.GONE);
                    swipeleft.setVisibility(View.GONE);
                    swiperight.setVisibility(View.GONE);
                    Pop_MainActivity11.this.msg.setVisibility(View.VISIBLE);
                }
            }

            public void onScroll(float scrollProgressPercent) {
            }
        });
        swipeleft.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Flings the top card as a left swipe would, so the same exit callbacks run.
                Pop_MainActivity11.this.flingContainer.getTopCardListener().selectLeft();
            }
        });
        swiperight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Pop_MainActivity11.this.flingContainer.getTopCardListener().selectRight();
            }
        });
        this.iv_back = findViewById(R.id.iv_back);
        this.iv_back.setOnClickListener(new AdOrFinishClickListener());
        Button rateus = findViewById(R.id.rateus);
        Button back = findViewById(R.id.back);
        rateus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the store listing for this app's own package through ACTION_VIEW.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + Pop_MainActivity11.this.getPackageName()));
                Pop_MainActivity11.this.startActivity(intent);
            }
        });
        back.setOnClickListener(new AdOrFinishClickListener());
        this.flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            // The adapter position of the tapped card is passed to Pop_Display4 as the "id" extra.
            public void onItemClicked(int position, Object dataObject) {
                Intent intent = new Intent(Pop_MainActivity11.this, Pop_Display4.class);
                intent.putExtra("id", position);
                Pop_MainActivity11.this.startActivity(intent);
            }
        });
    }

    /**
     * Appends ten fixed entries, each built from five strings and a drawable resource. It adds
     * rather than replaces, so a second call doubles the deck.
     */
    public void loadGirls() {
        GirlsDetailsList.add(new GirlsModel("mara", "marasol88", "Manila", R.drawable.p1, "24", "Friends"));
        GirlsDetailsList.add(new GirlsModel("tessa", "tessa_071", "Laoag", R.drawable.p2, "23", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("rina vale", "rina.vale", "Baguio", R.drawable.p3, "22", "Facebook friends"));
        GirlsDetailsList.add(new GirlsModel("nora", "nora_sky2", " Naga", R.drawable.p4, "21", "Whatsapp Chatting"));
        GirlsDetailsList.add(new GirlsModel("bianca", "bianca.delmar3", "Mindoro", R.drawable.p5, "20", "Dating Partner"));
        GirlsDetailsList.add(new GirlsModel("kimmy", "kimmy07", "Manila", R.drawable.p6, "19", "Online Dating"));
        GirlsDetailsList.add(new GirlsModel("pia", "pia_x04", "Cebu", R.drawable.p7, "20", "Friends"));
        GirlsDetailsList.add(new GirlsModel("marisol", "marisol15.ray", "Davao", R.drawable.p8, "21", "Friendship"));
        GirlsDetailsList.add(new GirlsModel("tina", "tina.bee", "Cotabato", R.drawable.p9, "20", "Whatsup Friends"));
        GirlsDetailsList.add(new GirlsModel("gwen", "gwen.santos", "Pagadian", R.drawable.p10, "23", "Online Dating"));
    }

    /**
     * Accepts list item clicks and does nothing with them.
     */
    class NoOpItemClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        }
    }

    /**
     * Priority runs Google ad, then Facebook ad, then finish. For example, if the Google ad is not
     * loaded and the Facebook ad is, the Facebook ad is shown and the activity stays open.
     */
    class AdOrFinishClickListener implements View.OnClickListener {
        public void onClick(View v) {
            if (CommonUtilities.interstitial == null || !CommonUtilities.interstitial.isLoaded()) {
                if (Pop_MainActivity11.this.mInterstitialAd == null || !Pop_MainActivity11.this.mInterstitialAd.isAdLoaded()) {
                    Pop_MainActivity11.this.finish();
                    return;
                }
                Pop_MainActivity11.this.mInterstitialAd.show();
                return;
            }
            CommonUtilities.interstitial.show();
        }
    }

    protected void onResume() {
        super.onResume();
        boolean fbMainShow = Pop_Display4.fb_main_show1;
    }

    /**
     * Same order as AdOrFinishClickListener, except that with no ad ready the default back
     * handling runs instead of finish(). When the Google ad is shown, its onAdClosed then finishes
     * the screen.
     */
    public void onBackPressed() {
        if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
            CommonUtilities.interstitial.show();
        } else if (this.mInterstitialAd == null || !this.mInterstitialAd.isAdLoaded()) {
            super.onBackPressed();
        } else {
            this.mInterstitialAd.show();
        }
    }
}
