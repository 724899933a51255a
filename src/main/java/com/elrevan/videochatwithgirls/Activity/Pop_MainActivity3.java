/*
 * Shows a fixed set of thirteen built-in profiles as a swipeable card stack, with like and nope
 * badges, a rate button and two back controls. onCreate fills the static GirlsDetailsList,
 * publishes the same list through Util.models, wraps it in the card adapter and hooks swipe
 * callbacks that drop the top entry; tapping a card opens Pop_Display3 with that card's position.
 * Two interstitials, one from each ad library, start loading in onCreate, and the back controls
 * show whichever is ready first, else finish the activity. The static list and
 * CommonUtilities.interstitial are replaced each time the activity is created.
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
import com.elrevan.videochatwithgirls.CountryWise.Pop_Display3;
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.elrevan.videochatwithgirls.Subfile.Util;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

public class Pop_MainActivity3 extends AppCompatActivity {


    /**
     * Facebook interstitial, loaded once in onCreate and shown by InterstitialBackListener only
     * when the Google one is not ready.
     */
    private InterstitialAd mInterstitialAd;
     SwipeFlingAdapterView flingContainer;
    /**
     * Static, so it can be read by class name from elsewhere; because onCreate reassigns it, it
     * always refers to the list of the most recently created instance, and swipes shrink it from
     * the front.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
     ListView listView;
    CategoryGirlsDetailsActivity arrayAdapter;
    TextView msg;
    Shareprefernce sp;
    ImageView like, nope,iv_back;
    private SharedPrefernceUtility sharedPrefernceUtility;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, since Android rejects feature
        // requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pop__main);

         sp = new Shareprefernce(this);
        sharedPrefernceUtility = new SharedPrefernceUtility(this);
        msg = findViewById(R.id.msg);
        like = findViewById(R.id.imagelike);
        nope = findViewById(R.id.imagenope);
        // Both badges start hidden and appear only after the first card leaves, when one of the
        // exit callbacks below swaps them.
        like.setVisibility(View.GONE);
        nope.setVisibility(View.GONE);
        iv_back=findViewById(R.id.iv_back);
        // iv_back and the back button share one listener type, so both try an interstitial before
        // leaving.
        iv_back.setOnClickListener(new InterstitialBackListener());
        final Button swipeleft = findViewById(R.id.swipeleft);
        final Button swiperight = findViewById(R.id.swiperight);
        Button btnRate = findViewById(R.id.rateus);
        Button back = findViewById(R.id.back);
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The store page is built from getPackageName, so it always points at this app's
                // own listing.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });
        back.setOnClickListener(new InterstitialBackListener());


        // A fresh list is needed because loadGirlsList appends; reusing the static list from an
        // earlier instance would repeat every profile.
        GirlsDetailsList = new ArrayList<GirlsModel>();
        GirlsDetailsList.clear();
        listView = findViewById(R.id.girls_list);

        // Order matters: the list is filled before Util.models and the adapter take it, and both
        // hold the same object, so later removals show up through Util.models too.
        loadGirlsList();
        Util.models = GirlsDetailsList;
        arrayAdapter = new CategoryGirlsDetailsActivity(this, GirlsDetailsList);

        flingContainer = findViewById(R.id.frame);

        flingContainer.setAdapter(arrayAdapter);
        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                Log.d("LIST", "removed object!");
                // Called as the top card leaves; removing index 0 keeps list order equal to stack
                // order, e.g. after three swipes the list holds 10 of the 13 and index 0 is the
                // fourth profile.
                GirlsDetailsList.remove(0);
                arrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                // A left exit shows the nope badge and hides like; the badge stays until the next
                // exit swaps it.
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
                // Refreshes the adapter as the stack runs low so it reflects the entries already
                // removed from the list.
                arrayAdapter.notifyDataSetChanged();
                Log.d("LIST", "notified");
                // Once the last card is gone, the card stack and both swipe buttons stay hidden
                // and the message shows; nothing in this activity makes them visible again.
                if (itemsInAdapter == 0) {
                    flingContainer.setVisibility(View.GONE);
                    swipeleft.setVisibility(View.GONE);
                    swiperight.setVisibility(View.GONE);
                    // ADD MESSAGE IF NO GIRLS ARE AVAILABLE//////////////////////
                    msg.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onScroll(float scrollProgressPercent) {
            }
        });

// Adding Listeners

        swipeleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons ask the top card to leave left or right, so a tap goes through the
                // same exit and removal callbacks as a drag.
                flingContainer.getTopCardListener().selectLeft();
            }
        });

        swiperight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flingContainer.getTopCardListener().selectRight();
            }
        });


        flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                Intent intent = new Intent(Pop_MainActivity3.this, Pop_Display3.class);
                // The extra carries the clicked card's position in the adapter as an int under the
                // key "id", not a field of the profile.
                intent.putExtra("id", itemPosition);
                startActivity(intent);
            }
        });
        LinearLayout adContainer = findViewById(R.id.linear_ads_bottom);


        // The banner is placed in the bottom container of the shared layout.
        BannerAds.GGads(Pop_MainActivity3.this, adContainer);



        // The ad unit id comes from stored preferences; loadAd only starts the fetch, and
        // isAdLoaded later decides whether it can be shown.
        mInterstitialAd = new InterstitialAd(Pop_MainActivity3.this,sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // This static field is overwritten on every create, so the back listener always sees the
        // interstitial belonging to the newest instance.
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
                // Closing the Google ad finishes the activity, completing the back action that
                // showed it.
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
     * Appends thirteen entries, each with text fields, a drawable and a numeric string; it does
     * not clear first, so callers must start from an empty list.
     */
    public void loadGirlsList() {
        GirlsDetailsList.add(new GirlsModel("lina","lina.demo01", "USA", R.drawable.uimg1, "19"," Friendship"));
        GirlsDetailsList.add(new GirlsModel("Nora","nora.demo02", "Lucknow", R.drawable.imgd15, "22"," Friendship"));
        GirlsDetailsList.add(new GirlsModel("tessa","tessa.demo03", "USA", R.drawable.imgu5, "20","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Kira","kira.demo04", "Bath", R.drawable.ind_11, "21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("sofie","sofie.demo05", "Birmingham", R.drawable.ind_12, "20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("mila grey","mila.demo06", "Bradford", R.drawable.ind_13, "22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("elara","elara.demo07", "Bristol", R.drawable.ind_14, "22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("june","june.demo08", "Chester", R.drawable.ind_15, "20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("iris ","iris.demo09", "Coventry", R.drawable.ind_16, "20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("talia ","talia.demo10", "Durham", R.drawable.ind_17, "21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("wren","wren.demo11", "Leeds", R.drawable.ind_18, "19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("lena","lena.demo12", "Lancaster", R.drawable.ind_19, "24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("tessa","tessa.demo13", "City of London", R.drawable.ind_20, "22","Online Dating"));
    }
    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onBackPressed() {
        // Unlike the on-screen back controls, system back leaves directly without trying an ad.
        super.onBackPressed();
    }

    class InterstitialBackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The Google ad is tried first and the Facebook ad second; if neither has loaded, the
            // activity finishes at once, so back never waits on a fetch.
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
}
