/*
 * Presents a swipeable deck of twelve fixed profile cards between a bottom banner and two
 * interstitial ads, built the same way as Pop_MainActivity7 and sharing its layout. onCreate loads
 * the static list, hands it to the adapter and Util.models, and wires the fling container, whose
 * listener shrinks the list from the front on each swipe and swaps the deck for a message at zero.
 * A card tap opens Pop_Display7 with the tapped position. Back and the exit controls try the
 * Google interstitial, then the Facebook one, before leaving, and the Google ad's close callback
 * finishes the screen.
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
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.elrevan.videochatwithgirls.Subfile.Util;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

public class Pop_MainActivity8 extends AppCompatActivity {

    public static final String ATTR_ID = "id";


    /**
     * One list per class, shared by every instance; each onCreate replaces it, and the adapter,
     * Util.models and the fling listener all work on the same object.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    CategoryGirlsDetailsActivity arrayAdapter;
    SwipeFlingAdapterView flingContainer;
    ListView listView;

    TextView msg;
    ImageView like, nope,iv_back;


    Shareprefernce sp;
    private SharedPrefernceUtility sharedPrefernceUtility;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above has to run before this call, as no window feature can be
        // requested after content is set.
        setContentView(R.layout.activity_pop__main);
        sharedPrefernceUtility = new SharedPrefernceUtility(this);
        sp= new Shareprefernce(this);


        Button swipeleft = findViewById(R.id.swipeleft);
        Button swiperight = findViewById(R.id.swiperight);

        msg = findViewById(R.id.msg);

        like = findViewById(R.id.imagelike);
        nope = findViewById(R.id.imagenope);

        // Neither badge shows until a card has left the deck.
        like.setVisibility(View.GONE);
        nope.setVisibility(View.GONE);

        // A new list on each create, so cards from an earlier instance held in the static field
        // are not shown again.
        GirlsDetailsList = new ArrayList<GirlsModel>();
        GirlsDetailsList.clear();


        listView = findViewById(R.id.girls_list);



        // Loaded before binding so the first layout already has all twelve cards.
        loadGirls();

        // Plain reference assignment: removing cards from the deck removes them from Util.models
        // too.
        Util.models = GirlsDetailsList;
        arrayAdapter = new CategoryGirlsDetailsActivity(Pop_MainActivity8.this, GirlsDetailsList);

        flingContainer = findViewById(R.id.frame);
        flingContainer.setAdapter(arrayAdapter);

        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                Log.d("LIST", "removed object!");

                // Called by the library once the top card is gone; removing index 0 keeps list and
                // deck aligned, so of twelve cards, five swipes leave seven with the sixth loaded
                // card on top.
                GirlsDetailsList.remove(0);
                arrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftCardExit(Object dataObject) {

                // A left swipe shows nope and hides like; a right swipe does the reverse, and each
                // stays until the next exit.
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
                // the deck and swipe buttons hidden and msg shown.
                arrayAdapter.notifyDataSetChanged();
                Log.d("LIST", "notified");

                // The swipe buttons disappear with the deck, so no button can ask for a top card
                // from an empty deck.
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
        // Shares ExitClickListener with the bottom back button, so both leave through the same ad
        // check.
        iv_back.setOnClickListener(new ExitClickListener());



        Button rateus = findViewById(R.id.rateus);

        Button back = findViewById(R.id.back);

        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent rateus = new Intent(Intent.ACTION_VIEW);
                // The package name is read at run time, so the store link matches whatever id this
                // app is installed under.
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


                // The position counts cards still in the shrinking list, so it shifts as swipes
                // remove items from the front.
                Intent i = new Intent(Pop_MainActivity8.this, Pop_Display7.class);
                i.putExtra(ATTR_ID,itemPosition);
                startActivity(i);

            }
        });


        swipeleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the top card off to the left as if swiped, firing the same exit and
                // removal callbacks.
                flingContainer.getTopCardListener().selectLeft();
            }
        });

        swiperight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flingContainer.getTopCardListener().selectRight();
            }
        });





        BannerAds.GGads(this, findViewById(R.id.linear_ads_bottom));
        mInterstitialAd = new com.facebook.ads.InterstitialAd(this, sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // A new Google interstitial replaces the static one each onCreate, here or in
        // Pop_MainActivity7, so back and exit check only the latest.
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

                // Finishing here makes the shown ad the last step before the screen closes.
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
                // A load that fails leaves isLoaded false, so leaving moves on to the Facebook ad
                // or exits directly.
                super.onAdFailedToLoad(i);
            }
        });

    }
    /**
     * Declared below onCreate, but a field is usable throughout the class wherever it is declared.
     */
    private com.facebook.ads.InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Adds twelve cards without clearing the list first; the first one added becomes the top of
     * the deck.
     */
    public void loadGirls()
    {


        GirlsDetailsList.add(new GirlsModel("nina", "user.nina11", "Ahmedabad", R.drawable.g1,"24"," Friends"));
        GirlsDetailsList.add(new GirlsModel("sara", "user.sara12", "Dang", R.drawable.g2,"23","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Elsa Moor", "user.elsa13", " Bardoli", R.drawable.g3,"22","Facebook friends"));
        GirlsDetailsList.add(new GirlsModel("dana brook", "user.dana14", " Surat", R.drawable.g4,"20","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Gwen", "user.gwen15", "Vadodara", R.drawable.g5,"22","Dating Partner"));
        GirlsDetailsList.add(new GirlsModel("kira stone", "user.kira16", "Surat", R.drawable.g6,"23","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("lucy", "user.lucy17",  "Rajkot", R.drawable.g7,"19"," Friends"));
        GirlsDetailsList.add(new GirlsModel("Hana", "user.hana18", "Ahmedabad", R.drawable.g8,"26","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Iris", "user.iris19", "Vadodara", R.drawable.g9,"20","Whatsup Friends"));
        GirlsDetailsList.add(new GirlsModel("Ella2", "user.ella05", "Navsari", R.drawable.g10,"23","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Ivy", "user.ivy06", "Surat", R.drawable.g11,"23","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Wren", "user.wren20", "Rajkot", R.drawable.g12,"23","Friendship"));



    }

    @Override
    public void onBackPressed() {
        // Google ad first, Facebook ad second; only with neither loaded does the default back run
        // at once.
        if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded()) {
            CommonUtilities.interstitial.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();

        } else {
            super.onBackPressed();

        }
    }

    /**
     * Same checks as onBackPressed, ending with finish rather than the default back handling.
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

    /**
     * Opens Pop_Display7 with the row position as ATTR_ID, matching the deck's card tap for a
     * plain AdapterView.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

            Intent i = new Intent(Pop_MainActivity8.this, Pop_Display7.class);
            i.putExtra(ATTR_ID, position);
            startActivity(i);
        }
    }
}
