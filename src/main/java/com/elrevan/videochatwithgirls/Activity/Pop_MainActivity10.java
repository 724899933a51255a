/*
 * Builds the same swipe-deck screen as Pop_MainActivity1, filled here with ten sample entries and
 * opening Pop_Display4 when a card is tapped. onCreate first sets up the banner and both
 * interstitials, then fills the static list and shares it with Util.models and the adapter. The
 * fling listener removes the top entry after each swipe, and the deck is swapped for msg once
 * nothing is left. Back, iv_back and the back button each show the Google interstitial if loaded,
 * else the Facebook one, and otherwise leave; closing the Google ad finishes the screen.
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

public class Pop_MainActivity10 extends AppCompatActivity
{
    /**
     * Static and replaced by a new list in each onCreate, so it only holds this screen's entries
     * after onCreate runs.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    Shareprefernce sp;
    ImageView like;
    ImageView nope;
    CategoryGirlsDetailsActivity arrayAdapter;
    SwipeFlingAdapterView flingContainer;
    ListView listView;
    ImageView iv_back;
    TextView msg;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    private SharedPrefernceUtility sharedPrefernceUtility;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, since window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pop__main);
        sp = new Shareprefernce(this);

        sharedPrefernceUtility =new SharedPrefernceUtility(Pop_MainActivity10.this);
        // Ads are requested before any view is wired so loading starts as early as possible; the
        // Facebook placement id is read from SharedPrefernceUtility.
        BannerAds.GGads(this,findViewById(R.id.linear_ads_bottom));
        mInterstitialAd =new InterstitialAd(Pop_MainActivity10.this,sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // Overwrites whatever interstitial another screen stored in the static CommonUtilities
        // field; the close listener is attached to this new instance.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(Pop_MainActivity10.this);
        CommonUtilities.interstitial.setAdUnitId(sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());
        CommonUtilities.interstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // Ending the screen here finishes the exit that showing the ad interrupted.
                finish();
            }
        });

        final Button swipeleft = findViewById(R.id.swipeleft);
        final Button swiperight = findViewById(R.id.swiperight);
        msg = findViewById(R.id.msg);

        like = findViewById(R.id.imagelike);
        nope = findViewById(R.id.imagenope);
        // Badges stay hidden until the first card leaves the deck.
        like.setVisibility(View.GONE);
        nope.setVisibility(View.GONE);
        // A fresh list object is assigned, so holders of the previous static list are not affected
        // by what follows.
        GirlsDetailsList = new ArrayList<>();
        GirlsDetailsList.clear();

        listView = findViewById(R.id.girls_list);
        addInternationalGirls();
        // Util.models, the static field and the adapter all reference one list, so swipe removals
        // show through every one of them.
        Util.models = GirlsDetailsList;

        arrayAdapter = new CategoryGirlsDetailsActivity(this,GirlsDetailsList);
        flingContainer = findViewById(R.id.frame);
        flingContainer.setAdapter(arrayAdapter);
        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter()
            {
                Log.d("LIST", "removed object!");
                // The departing card is always at index 0; removing it and notifying lets the
                // container promote the next entry to the top.
                GirlsDetailsList.remove(0);
                arrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftCardExit(Object dataObject)
            {
                // A left exit shows nope and hides like, so at most one badge is visible.
                nope.setVisibility(View.VISIBLE);
                like.setVisibility(View.GONE);

            }

            @Override
            public void onRightCardExit(Object dataObject) {
                nope.setVisibility(View.GONE);
                like.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter)
            {
                // The list is never refilled, so once it is empty the deck and buttons are hidden
                // and msg is shown in their place.
                arrayAdapter.notifyDataSetChanged();
                Log.d("LIST", "notified");

                // With ten entries from addInternationalGirls, the container reports 0 only after
                // all ten have been removed; then the deck and both buttons are hidden and msg is
                // shown.
                if (itemsInAdapter == 0) {
                    flingContainer.setVisibility(View.GONE);
                    swipeleft.setVisibility(View.GONE);
                    swiperight.setVisibility(View.GONE);
                    msg.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onScroll(float scrollProgress)
            {
            }
        });


        swipeleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same animated left exit as a fling, so the removal and exit callbacks
                // fire just as for a swipe.
                flingContainer.getTopCardListener().selectLeft();

            }
        });

        swiperight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flingContainer.getTopCardListener().selectRight();

            }
        });

        iv_back = findViewById(R.id.iv_back);
        // Shares the ad-first exit with the back button; if no interstitial is loaded it calls
        // finish() directly.
        iv_back.setOnClickListener(new AdAwareBackClickListener());

        Button rateus = findViewById(R.id.rateus);
        Button back = findViewById(R.id.back);
        rateus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Targets the store listing for this app's own package name.
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(i);
            }
        });

        back.setOnClickListener(new AdAwareBackClickListener());

        flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject)
            {
                Intent intent = new Intent(Pop_MainActivity10.this, Pop_Display4.class);
                // Sends the tapped card's position under "id"; since entries are removed from the
                // front, a position refers to the list as it is after earlier swipes.
                intent.putExtra("id",itemPosition);
                startActivity(intent);

            }
        });
    }

    /**
     * Adds ten fixed entries without clearing first, so it relies on onCreate having just created
     * an empty list.
     */
    public void addInternationalGirls() {
        GirlsDetailsList.add(new GirlsModel("Nora","sample.user14","Thiland",R.drawable.n1,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Olive","sample.user15","Thiland",R.drawable.n2,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Paula","live:sample.user16","Hong Kong",R.drawable.n3,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Quinn","sample.user17","Hong Kong",R.drawable.n4,"22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Rina","sample.user18","Japan",R.drawable.n5,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Sora ","sample.user19","Japan",R.drawable.n6,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Tessa","sample.user20","Kenya",R.drawable.n7,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Uma ","sample.user21","Malaysia",R.drawable.n8,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Vera","live:sample.user22","China",R.drawable.n9,"24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Wren ","sample.user23","Nepal",R.drawable.n10,"22","Online Dating"));
    }


    /**
     * Ignores every click; no action is taken for any position.
     */
    class EmptyItemClickListener  implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }

    }

    class AdAwareBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Checks the Google interstitial first, then the Facebook one, and finishes
            // immediately only when neither has finished loading.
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
    public void onBackPressed() {
        // Same priority as the button handler, but the fallback is the default back behaviour
        // rather than an explicit finish().
        if (CommonUtilities.interstitial != null && CommonUtilities.interstitial.isLoaded())
        {
            CommonUtilities.interstitial.show();
        }
        else if (mInterstitialAd != null && mInterstitialAd.isAdLoaded())
        {
            mInterstitialAd.show();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean fb_main_show1 = Pop_Display4.fb_main_show1;

    }
}
