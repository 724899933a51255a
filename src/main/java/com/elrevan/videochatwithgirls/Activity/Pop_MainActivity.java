/*
 * Shows a swipeable deck of profile cards built from a fixed list, and opens a detail screen for a
 * tapped card. onCreate fills the static GirlsDetailsList through loadGirls, points Util.models at
 * it and hands it to the adapter behind the fling view. Each swipe, or either swipe button,
 * removes the list's first entry; once the adapter reports no items, the deck and buttons are
 * hidden and a message is shown. Leaving by the system back button, the back button or the header
 * back view first shows a loaded Google interstitial, or else a Facebook one, and closing the
 * Google ad finishes the screen.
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
import com.elrevan.videochatwithgirls.CountryWise.Pop_Display;
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.elrevan.videochatwithgirls.Subfile.Util;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

public class Pop_MainActivity extends AppCompatActivity {

    /**
     * Public static so other screens can read it; onCreate replaces it with a fresh list each
     * time, and removals during swiping change this same object.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<GirlsModel>();
    CategoryGirlsDetailsActivity arrayAdapter;
    SwipeFlingAdapterView flingContainer;
    ListView listView;
    ImageView iv_back;
    ImageView like,nope;
    TextView msg;
    SharedPrefernceUtility sharedPrefernceUtility;
    Shareprefernce sp;

    private com.google.android.gms.ads.InterstitialAd mInterstitialAdMob;
    private InterstitialAd interstitialAdFB;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pop__main);
        sp=new Shareprefernce(this);
        sharedPrefernceUtility = new SharedPrefernceUtility(this);
        msg=findViewById(R.id.msg);
        like=findViewById(R.id.imagelike);
        nope= findViewById(R.id.imagenope);
        // Both markers stay hidden until the first card leaves, then show the direction of the
        // latest exit.
        like.setVisibility(View.GONE);
        nope.setVisibility(View.GONE);

        // A new list on each creation keeps a recreated screen from appending a second set of
        // entries to the previous static list.
        GirlsDetailsList = new ArrayList<GirlsModel>();
        GirlsDetailsList.clear();
        Button swipeleft = findViewById(R.id.swipeleft);
        Button swiperight = findViewById( R.id.swiperight);
        Button rateUsButton = findViewById(R.id.rateus);
        Button backButton=findViewById(R.id.back);
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The store link uses the runtime package name, so it points at whichever package
                // id this build is installed under.
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                startActivity(i);
            }
        });
        backButton.setOnClickListener(new BackClickListener());

        listView = findViewById(R.id.girls_list);
        loadGirls();
        // Util.models now refers to the same list object, so cards removed from the deck also
        // disappear from it.
        Util.models= GirlsDetailsList;



        // The adapter receives the already filled list, so the deck starts with all 22 cards.
        arrayAdapter = new CategoryGirlsDetailsActivity(this, GirlsDetailsList);


        flingContainer = findViewById(R.id.frame);
        flingContainer.setAdapter(arrayAdapter);
        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                Log.d("LIST", "removed object!");
                // The top card is always index 0, so each exit drops the first entry and shifts
                // the rest down; after 22 exits the list is empty.
                GirlsDetailsList.remove(0);
                arrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                nope.setVisibility(View.VISIBLE);
                like.setVisibility(View.GONE);
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                nope.setVisibility(View.GONE);
                like.setVisibility(View.VISIBLE);
            }

            // Once no card is left, the deck and both swipe buttons give way to the fallback
            // message.
            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                arrayAdapter.notifyDataSetChanged();
                Log.d("LIST", "notified");
                // Only a count of exactly zero hides the deck and the swipe buttons; any higher
                // count just refreshes the adapter.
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

        flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                Intent i = new Intent(Pop_MainActivity.this, Pop_Display.class);
                // The position is into the current, already shortened list: after two swipes,
                // tapping the top card sends 0, which is now the third entry loaded.
                i.putExtra("id", itemPosition);
                startActivity(i);


            }
        });

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new BackClickListener());

        swipeleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drives the top card out to the left as a swipe would, so removal and the marker
                // update run through the same fling callbacks.
                flingContainer.getTopCardListener().selectLeft();
            }
        });

        swiperight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                flingContainer.getTopCardListener().selectRight();
            }
        });

        LinearLayout linearLayout =  findViewById(R.id.linear_ads_bottom);
        BannerAds.GGads(Pop_MainActivity.this, linearLayout);

        // No listener is set on this Facebook ad, so closing it keeps the user on this screen.
        mInterstitialAd = new InterstitialAd(Pop_MainActivity.this, sharedPrefernceUtility.getinterstrial());
        // Load the ad
        mInterstitialAd.loadAd();

       // Replaces the instance CategoryActivity stored in the shared static field, together with
       // that instance's listener.
       CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(Pop_MainActivity.this);
        // set the ad unit ID
        CommonUtilities.interstitial.setAdUnitId(sharedPrefernceUtility.getginter());
        // Load ads into Interstitial Ads
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());

        CommonUtilities.interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }


            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {

                // Closing the Google ad always ends this screen, whether a system back press or
                // one of the back views showed it.
                finish();

            }
        });


    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    }

    /**
     * Used by both the back button and the header back view; it follows the same ad order as
     * onBackPressed but leaves through finish().
     */
    class BackClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {

            if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
                CommonUtilities.interstitial.show();
            } else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
                mInterstitialAd.show();
            } else
                finish();



        }
    }


    /**
     * Appends 22 entries in a fixed order, each with its own drawable; it does not clear the list
     * first, so a second call would add every entry again.
     */
    public void loadGirls()
    {
        GirlsDetailsList.add(new GirlsModel("Member A","member.a1","Ahmedabad",R.drawable.g1,"24"," Friends"));
        GirlsDetailsList.add(new GirlsModel("Member B","member.b2","Dang",R.drawable.g2,"23","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Member C","member.c3"," Bardoli",R.drawable.g3,"22","Facebook friends"));
        GirlsDetailsList.add(new GirlsModel("Member D","member.d4"," Surat",R.drawable.g4,"20","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Member E","member.e5","Vadodara",R.drawable.g5,"22","Dating Partner"));
        GirlsDetailsList.add(new GirlsModel("Member F","member.f6","Surat",R.drawable.g6,"23","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Member G","member.g7","Rajkot",R.drawable.g7,"19"," Friends"));
        GirlsDetailsList.add(new GirlsModel("Member H","member_h8","Ahmedabad",R.drawable.g8,"26","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Member I","member.i9","Vadodara",R.drawable.g9,"20","Whatsup Friends"));
        GirlsDetailsList.add(new GirlsModel("Member J2","member.j10","Navsari",R.drawable.g10,"23","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Member K","member.k11","Surat",R.drawable.g11,"23","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Member L","member.l12","Rajkot",R.drawable.g12,"23","Friendship"));

        GirlsDetailsList.add(new GirlsModel("Member M","member.m13","Lucknow",R.drawable.one,"22"," Friends"));
        GirlsDetailsList.add(new GirlsModel("Member N","member.n14","Bhopal",R.drawable.two,"23","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Member O","member.o15"," Ludhiana",R.drawable.three,"22","Facebook friends"));
        GirlsDetailsList.add(new GirlsModel("Member P","member.p16"," Faridabad",R.drawable.four,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Member J","member.j10","Srinagar",R.drawable.five,"22","Dating Partner"));
        GirlsDetailsList.add(new GirlsModel("Member K","member.k11","Aurangabad",R.drawable.six,"23","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Member Q","member.q17","Ranchi",R.drawable.seven,"21","Friend"));
        GirlsDetailsList.add(new GirlsModel("Member R ","member.r18","Goa",R.drawable.eight,"24","Friends Group"));
        GirlsDetailsList.add(new GirlsModel("Member S","member.s19","Delhi",R.drawable.nine,"19","College Girls"));
        GirlsDetailsList.add(new GirlsModel("Member T ","member.t20","Gwalior",R.drawable.ten,"22","College Friends"));
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Same order as BackClickListener: a loaded Google ad, then a loaded Facebook ad,
        // otherwise the normal back action.
        if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
            CommonUtilities.interstitial.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        } else
            super.onBackPressed();
    }}
