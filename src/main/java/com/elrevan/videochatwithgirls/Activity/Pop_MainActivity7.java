/*
 * Shows a fixed deck of profile cards that the user swipes left or right, with banner and
 * interstitial ads around it. onCreate fills the static GirlsDetailsList through loadGirls and
 * binds it through the adapter to the swipe container. The fling listener drops the top item after
 * each swipe, and at zero items the deck and swipe buttons give way to the message view. Tapping a
 * card opens Pop_Display7 with its position. Leaving tries a loaded Google interstitial, then a
 * Facebook one, and closing the Google ad finishes the activity.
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.elrevan.videochatwithgirls.Adpter.CategoryGirlsDetailsActivity;
import com.elrevan.videochatwithgirls.CountryWise.Pop_Display7;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.elrevan.videochatwithgirls.Subfile.Util;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

public class Pop_MainActivity7 extends AppCompatActivity {

    public static final String ATTR_ID = "id";


    /**
     * Static, so it outlives any one instance; onCreate swaps in a new list each time, and the
     * fling listener removes from whichever list is current.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    CategoryGirlsDetailsActivity arrayAdapter;
    SwipeFlingAdapterView flingContainer;
    ListView listView;

    TextView msg;
    ImageView like, nope,iv_back;

    /**
     * Facebook interstitial, loaded in onCreate and shown only when the Google one is not ready.
     */
    private com.facebook.ads.InterstitialAd mInterstitialAd;
    Shareprefernce sp;
    private AdView mAdView;
    private SharedPrefernceUtility sharedPrefernceUtility;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pop__main);

        sp= new Shareprefernce(this);
        sharedPrefernceUtility = new SharedPrefernceUtility(this);

        Button swipeleft = findViewById(R.id.swipeleft);
        Button swiperight = findViewById(R.id.swiperight);

        msg = findViewById(R.id.msg);

        like = findViewById(R.id.imagelike);
        nope = findViewById(R.id.imagenope);

        like.setVisibility(View.GONE);
        nope.setVisibility(View.GONE);

        // A fresh list per create keeps a relaunch from stacking cards onto those left in this
        // static field by an earlier instance.
        GirlsDetailsList = new ArrayList<GirlsModel>();
        GirlsDetailsList.clear();


        listView = findViewById(R.id.girls_list);



        // Filled before the adapter is attached, so the deck shows every card on first layout.
        loadGirls();

        // Util.models points at this same list object, so cards removed from the deck are gone
        // from Util.models as well.
        Util.models = GirlsDetailsList;
        arrayAdapter = new CategoryGirlsDetailsActivity(Pop_MainActivity7.this, GirlsDetailsList);

        flingContainer = findViewById(R.id.frame);
        flingContainer.setAdapter(arrayAdapter);

        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                Log.d("LIST", "removed object!");

                // Dropping index 0 keeps the list in step with the deck, and notifying makes the
                // next item the top card. With ten cards, after three swipes seven remain and the
                // fourth one loaded is on top.
                GirlsDetailsList.remove(0);
                arrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftCardExit(Object dataObject) {

                // The badge set here stays until the next exit flips it.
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

                // The library calls this while cards are still left; only when none is left are
                // the deck and both swipe buttons hidden, with msg in their place.
                arrayAdapter.notifyDataSetChanged();
                Log.d("LIST", "notified");

                // Hiding the swipe buttons with the deck keeps them from asking for a top card
                // once none is left.
                if (itemsInAdapter == 0) {
                    flingContainer.setVisibility(View.GONE);
                    swipeleft.setVisibility(View.GONE);
                    swiperight.setVisibility(View.GONE);

                    msg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScroll(float scrollProgress) {
            }
        });

        iv_back = findViewById(R.id.iv_back);
        // The top-bar icon and the bottom back button share ExitClickListener, so both leave the
        // same way.
        iv_back.setOnClickListener(new ExitClickListener());



        Button rateus = findViewById(R.id.rateus);

        Button back = findViewById(R.id.back);

        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent rateus = new Intent(Intent.ACTION_VIEW);
                // Built from the running package name, so the link opens this app's own store
                // page.
                String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                rateus.setData(Uri.parse(url));
                startActivity(rateus);

            }
        });



        back.setOnClickListener(new ExitClickListener());

        // Optionally add an OnItemClickListener
        flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {


                // Swipes drop items from the front of GirlsDetailsList, so the same position names
                // a different card after each swipe.
                Intent i = new Intent(Pop_MainActivity7.this, Pop_Display7.class);
                i.putExtra(ATTR_ID,itemPosition );
                startActivity(i);

            }
        });


        swipeleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flings the top card off in code, running the same exit and removal callbacks as
                // a hand swipe.
                flingContainer.getTopCardListener().selectLeft();
            }
        });

        swiperight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flingContainer.getTopCardListener().selectRight();
            }
        });





        com.elrevan.videochatwithgirls.Other.BannerAds.GGads(this, findViewById(R.id.linear_ads_bottom));
        mInterstitialAd = new com.facebook.ads.InterstitialAd(this, sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // Kept in the static CommonUtilities.interstitial, so the next onCreate here or in
        // Pop_MainActivity8 replaces the ad that back and exit check.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(this);
        CommonUtilities.interstitial.setAdUnitId(sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());

        CommonUtilities.interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {

                // Closing the ad ends this screen, so the ad shown on leaving stands in for the
                // finish it delayed.
                finish();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // After a failed load isLoaded stays false, so leaving falls through to the
                // Facebook ad or a plain exit.
                super.onAdFailedToLoad(i);
            }
        });



    }


    /**
     * Appends without clearing, in deck order: the first card added is the first on top.
     */
    public void loadGirls()
    {

        GirlsDetailsList.add(new GirlsModel("Mira", "user.mira01", "Lucknow", R.drawable.one,"22"," Friends"));
        GirlsDetailsList.add(new GirlsModel("lena", "user.lena02", "Bhopal", R.drawable.two,"23","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Nora", "user.nora03", " Ludhiana", R.drawable.three,"22","Facebook friends"));
        GirlsDetailsList.add(new GirlsModel("Tara", "user.tara04", " Faridabad", R.drawable.four,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("ella", "user.ella05", "Srinagar", R.drawable.five,"22","Dating Partner"));
        GirlsDetailsList.add(new GirlsModel("Ivy", "user.ivy06", "Aurangabad", R.drawable.six,"23","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Lila", "user.lila07",  "Ranchi", R.drawable.seven,"21","Friend"));
        GirlsDetailsList.add(new GirlsModel("Maya ", "user.maya08", "Goa", R.drawable.eight,"24","Friends Group"));
        GirlsDetailsList.add(new GirlsModel("Zoe", "user.zoe09", "Delhi", R.drawable.nine,"19","College Girls"));
        GirlsDetailsList.add(new GirlsModel("Rina ", "user.rina10", "Gwalior", R.drawable.ten,"22","College Friends"));


    }

    @Override
    public void onBackPressed() {
        // Only when neither interstitial has loaded does back act normally right away.
        if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
            CommonUtilities.interstitial.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();

        } else {
            super.onBackPressed();

        }
    }

    /**
     * Same ad order as onBackPressed, but calls finish directly instead of the default back
     * handling.
     */
    class ExitClickListener implements View.OnClickListener {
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

    @Override
    protected void onResume() {
        super.onResume();

        boolean status=Pop_Display7.fb_main_show1;
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

            Intent i = new Intent(Pop_MainActivity7.this, Pop_Display7.class);
            i.putExtra(ATTR_ID, position);
            startActivity(i);
        }
    }
}
