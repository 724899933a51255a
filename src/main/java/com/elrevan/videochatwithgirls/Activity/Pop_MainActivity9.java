/*
 * Shows a swipeable deck of ten built-in profile cards, and wraps leaving the screen in an
 * interstitial ad. onCreate fills the static GirlsDetailsList through loadGirls and hands that
 * same list object to Util.models and to the card adapter, then wires swipes, buttons and card
 * taps to it. Each fling removes the front entry, so every holder of the list sees it shrink
 * together. Back navigation, from the system key or either back control, first shows a loaded
 * AdMob interstitial, else a loaded Facebook Ads one, and otherwise leaves at once.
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
import com.elrevan.videochatwithgirls.CountryWise.Pop_Display7;
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.elrevan.videochatwithgirls.Subfile.Util;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

public class Pop_MainActivity9 extends AppCompatActivity {
    public static final String ATTR_ID = "id";
    /**
     * Static, so it outlives this activity; onCreate replaces it with a new list each time, so
     * anything still holding the old reference keeps the old contents.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();

    ImageView iv_back;
    private AdView mAdView;
    TextView msg;
    ListView listView;
    CategoryGirlsDetailsActivity arrayAdapter;
    ImageView like, nope;
    SwipeFlingAdapterView flingContainer;
    private SharedPrefernceUtility sharedPrefernceUtility;
    private InterstitialAd mInterstitialAd;
    Shareprefernce sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pop__main);
        sp = new Shareprefernce(Pop_MainActivity9.this);
        sharedPrefernceUtility = new SharedPrefernceUtility(this);
        Button btndislike = findViewById(R.id.swipeleft);
        Button btnlike = findViewById(R.id.swiperight);
        msg = findViewById(R.id.msg);

        like = findViewById(R.id.imagelike);
        nope = findViewById(R.id.imagenope);
        like.setVisibility(View.GONE);
        nope.setVisibility(View.GONE);

        // A fresh list is made before loading so that a re-created activity does not append a
        // second set of ten cards to the old ones; Util.models and the adapter are pointed at this
        // new object below.
        GirlsDetailsList = new ArrayList<>();
        GirlsDetailsList.clear();
        listView = findViewById(R.id.girls_list);

        loadGirls();
        // Util.models gets the same list object, so removals made by the fling listener show
        // through it too.
        Util.models = GirlsDetailsList;
        arrayAdapter = new CategoryGirlsDetailsActivity(Pop_MainActivity9.this, GirlsDetailsList);
        flingContainer = findViewById(R.id.frame);
        flingContainer.setAdapter(arrayAdapter);
        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                Log.d("LIST", "removed object!");
                // The top card is always index 0 of the adapter's list, so removing the front
                // entry drops the card just flung; after two swipes, for example, the third loaded
                // profile sits at index 0.
                GirlsDetailsList.remove(0);
                // The adapter reads the list's size and items live, so it is told after each
                // removal that the count changed.
                arrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftCardExit(Object dataObject) {

                // A left exit shows the nope marker and hides like; the marker stays up until the
                // next exit switches it.
                nope.setVisibility(View.VISIBLE);
                like.setVisibility(View.GONE);

            }

            @Override
            public void onRightCardExit(Object dataObject) {

                // A right exit does the reverse, showing like and hiding nope.
                nope.setVisibility(View.GONE);
                like.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                // The library calls this while cards are still left; only when none is left are
                // the deck and both buttons hidden and the message shown.
                if (itemsInAdapter == 0) {
                    flingContainer.setVisibility(View.GONE);
                    btndislike.setVisibility(View.GONE);
                    btnlike.setVisibility(View.GONE);
                    msg.setVisibility(View.VISIBLE);
                }
                arrayAdapter.notifyDataSetChanged();

                Log.d("LIST", "notified");
            }

            @Override
            public void onScroll(float scrollProgressPercent) {

            }
        });
        btndislike.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Throws the current top card out to the left, the same as a left swipe.
                flingContainer.getTopCardListener().selectLeft();
            }
        });

        btnlike.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                flingContainer.getTopCardListener().selectRight();
            }
        });

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackButtonClickListener());


        Button rateus = findViewById(R.id.rateus);
        Button back = findViewById(R.id.back);

        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store listing for this app's own package in whatever app handles the
                // view intent.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        // Both back controls share BackButtonClickListener, so they follow the same ad-first order
        // as onBackPressed.
        back.setOnClickListener(new BackButtonClickListener());

        flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                Intent intent = new Intent(Pop_MainActivity9.this, Pop_Display7.class);
                // The receiver gets only a position, not the profile; because swipes remove front
                // entries of the shared list, that index has to be read against the list as it
                // stands at that moment.
                intent.putExtra(ATTR_ID, itemPosition);
                startActivity(intent);

            }
        });

        findViewById(R.id.swipeleft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flingContainer.getTopCardListener().selectLeft();
            }
        });
        findViewById(R.id.swiperight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flingContainer.getTopCardListener().selectRight();
            }
        });
        BannerAds.GGads(Pop_MainActivity9.this,findViewById(R.id.linear_ads_bottom));
        //interstrial
        mInterstitialAd = new InterstitialAd(this,sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // The AdMob interstitial is kept in the static CommonUtilities.interstitial. Any later
        // activity that does the same replaces it, and the back handling here reads that shared
        // field.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(Pop_MainActivity9.this);
        CommonUtilities.interstitial.setAdUnitId(sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());
        //start click event on listener..........
        CommonUtilities.interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {
            }

            public void onAdFailedToLoad(int error) {
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            public void onAdClosed() {
                // Closing the AdMob ad is where the activity actually ends after a back action
                // showed that ad instead of leaving.
                finish();
            }

        });
    }

    /**
     * Appends ten fixed profiles without clearing first, so callers must start from an empty list.
     * The order set here is the order the cards appear, with index 0 on top.
     */
    public void loadGirls() {
        GirlsDetailsList.add(new GirlsModel("Anika","anika.sample1","Mumbai",R.drawable.m1,"24"," Friends"));
        GirlsDetailsList.add(new GirlsModel("priya","priyasample2","Pune",R.drawable.m2,"23","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Neha","neha.sample3"," Thane",R.drawable.m3,"22","Facebook friends"));
        GirlsDetailsList.add(new GirlsModel("Tara","tara.sample4"," Mumbai",R.drawable.m4,"21","Whatsapp Chatting"));
        GirlsDetailsList.add(new GirlsModel("meena","meena.sample5","Pune",R.drawable.m5,"20","Dating Partner"));
        GirlsDetailsList.add(new GirlsModel("Kavya","kavya.sample6","Thane",R.drawable.m6,"19","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Lina","lina.sample7","Goa",R.drawable.m7,"20"," Friends"));
        GirlsDetailsList.add(new GirlsModel("Ritu ","ritu.sample8","Mumbai",R.drawable.m8,"21","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Sana","sana.sample9","Pune",R.drawable.m9,"20","Whatsup Friends"));
        GirlsDetailsList.add(new GirlsModel("Pooja ","pooja.sample10","Thane",R.drawable.m10,"23","Online Dating"));



    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean fb_main_show1 = Pop_Display7.fb_main_show1;

    }

    class NoOpItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
        }
    }

    @Override
    public void onBackPressed() {
        //admob

        if ( CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
            CommonUtilities.interstitial.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        } else {
            super.onBackPressed();
        }


    }

    class BackButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {


            // Same order as onBackPressed, but finishes the activity directly instead of calling
            // the default back handling.
            if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
                CommonUtilities.interstitial.show();
            } else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
                mInterstitialAd.show();
            } else {
                finish();
            }
        }
    }


}
