/*
 * Shows a fixed deck of sample profiles as swipeable cards, and leaving the screen goes through
 * interstitial ads. onCreate fills the static GirlsDetailsList and hands that same list object to
 * Util.models and the card adapter. The fling listener removes the top entry after each swipe, so
 * the list shrinks in step with the deck. Tapping a card opens Pop_Display1 with its position.
 * Every exit path tries the Google interstitial first, then the Facebook one, and leaves directly
 * only when neither is loaded; the Google ad's close callback calls finish().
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
import com.elrevan.videochatwithgirls.CountryWise.Pop_Display1;
import com.elrevan.videochatwithgirls.Other.BannerAds;
import com.elrevan.videochatwithgirls.Other.CommonUtilities;
import com.elrevan.videochatwithgirls.Other.SharedPrefernceUtility;
import com.elrevan.videochatwithgirls.R;
import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;
import com.elrevan.videochatwithgirls.Subfile.Util;
import com.elrevan.videochatwithgirls.model.GirlsModel;

import java.util.ArrayList;

public class Pop_MainActivity1 extends AppCompatActivity
{
    /**
     * Static, so it outlives this screen; onCreate replaces it with a new list rather than reusing
     * the old contents.
     */
    public static ArrayList<GirlsModel> GirlsDetailsList = new ArrayList<>();
    Shareprefernce sp;
    CategoryGirlsDetailsActivity arrayAdapter;
    ImageView like;
    ImageView nope;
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
        // Must run before setContentView; the framework rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pop__main);

        sp = new Shareprefernce(this);

        sharedPrefernceUtility =new SharedPrefernceUtility(Pop_MainActivity1.this);

        final Button swipeleft = findViewById(R.id.swipeleft);
        final Button swiperight = findViewById(R.id.swiperight);

        Button rateus = findViewById(R.id.rateus);
        Button back = findViewById(R.id.back);
        rateus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The store URL is built from this app's own package name, so the button always
                // targets the installed app's listing.
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(i);
            }
        });
        // Both this button and iv_back use the same ad-first logic as onBackPressed, but when no
        // ad is ready they call finish() instead of the default back handling.
        back.setOnClickListener(new AdAwareBackClickListener());


        msg = findViewById(R.id.msg);


        like = findViewById(R.id.imagelike);
        nope = findViewById(R.id.imagenope);
        // Both badges start hidden and only appear after the first card leaves.
        like.setVisibility(View.GONE);
        nope.setVisibility(View.GONE);
        // A new list is created, not the old one cleared, so anything still holding the previous
        // static list keeps its contents.
        GirlsDetailsList = new ArrayList<>();
        GirlsDetailsList.clear();


        listView = findViewById(R.id.girls_list);
        addUsaGirls();
        // Util.models and the adapter below hold this same list object, so entries removed by
        // swiping disappear from Util.models too.
        Util.models = GirlsDetailsList;

        arrayAdapter = new CategoryGirlsDetailsActivity(this,GirlsDetailsList);

        flingContainer = findViewById(R.id.frame);

        flingContainer.setAdapter(arrayAdapter);
        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener()
        {
            @Override
            public void removeFirstObjectInAdapter()
            {
                Log.d("LIST", "removed object!");
                // The card that just left is always the first entry, so index 0 is removed;
                // notifyDataSetChanged then makes the container show the next entry as the top
                // card.
                GirlsDetailsList.remove(0);
                arrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftCardExit(Object dataObject)
            {
                // Only one badge shows at a time: a left exit shows nope and hides like, a right
                // exit does the reverse.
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

                // Nothing refills the list, so once the deck has run out, the swipe area and both
                // buttons are hidden and msg replaces them.
                arrayAdapter.notifyDataSetChanged();
                Log.d("LIST", "notified");

                // With the 13 entries added by addUsaGirls, the empty-state swap waits until the
                // container reports 0 items; calls with a nonzero count only refresh the adapter.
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
        flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                Intent intent = new Intent(Pop_MainActivity1.this, Pop_Display1.class);
                // The card's position goes under the key "id"; because swiped entries are removed
                // from the front of the list, the same position names a different entry after each
                // swipe.
                intent.putExtra("id", itemPosition);
                startActivity(intent);
            }
        });

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new AdAwareBackClickListener());

        swipeleft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The buttons trigger the same exits as a manual fling, so
                // removeFirstObjectInAdapter and the exit callbacks run just as for a swipe.
                flingContainer.getTopCardListener().selectLeft();
            }
        });
        swiperight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                flingContainer.getTopCardListener().selectRight();
            }
        });

        // The banner is loaded into the bottom container, and both interstitials are requested up
        // front so they can finish loading while the user swipes.
        BannerAds.GGads(this,findViewById(R.id.linear_ads_bottom));

        // The placement id comes from SharedPrefernceUtility; loadAd is asynchronous, so
        // isAdLoaded stays false until loading completes.
        mInterstitialAd =new InterstitialAd(Pop_MainActivity1.this,sharedPrefernceUtility.getinterstrial());
        mInterstitialAd.loadAd();

        // The Google interstitial lives in the static CommonUtilities.interstitial, so each screen
        // that runs this code replaces the instance a previous screen left there.
        CommonUtilities.interstitial = new com.google.android.gms.ads.InterstitialAd(Pop_MainActivity1.this);
        CommonUtilities.interstitial.setAdUnitId(sharedPrefernceUtility.getginter());
        CommonUtilities.interstitial.loadAd(new AdRequest.Builder().build());
        CommonUtilities.interstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // Closing the Google ad finishes this screen, completing the exit that showing the
                // ad deferred.
                finish();
            }
        });

    }

    /**
     * Appends 13 fixed entries, each pairing display strings with a drawable resource; it never
     * clears first, so a second call would add duplicates.
     */
    public void addUsaGirls() {
        GirlsDetailsList.add(new GirlsModel("Amelia","sample.user01","Washington",R.drawable.usa1,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Brooke","sample.user02","New York",R.drawable.usa2,"20","Online Partner"));
        GirlsDetailsList.add(new GirlsModel("Clara","sample.user03","San Fracisco ",R.drawable.usa3,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Delia","live:sample.user04","Washington",R.drawable.usa_21,"20","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Elena","sample.user05","Springfield",R.drawable.usa_22,"21","Relationship"));
        GirlsDetailsList.add(new GirlsModel("Fiona","sample.user06","Franklin ",R.drawable.usa_23,"19","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Greta","sample.user07","Lebanon",R.drawable.usa_24,"24","Friendship"));
        GirlsDetailsList.add(new GirlsModel("Hazel","sample.user08","Clinton",R.drawable.usa_25,"22","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Iris","sample.user09","Greenville",R.drawable.usa_26,"20","Relationship"));
        GirlsDetailsList.add(new GirlsModel("June Example","sample.user10","Bristol",R.drawable.usa_27,"19","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Kara Sample ","sample.user11","Fairview",R.drawable.usa_28,"21","Online Dating"));
        GirlsDetailsList.add(new GirlsModel("Lena ","sample.user12","Salem",R.drawable.usa_29,"22","Friendship"));
        GirlsDetailsList.add(new GirlsModel("mila","sample.user13","Madison",R.drawable.usa_30,"20","Relationship"));

    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void onBackPressed() {
        // The Google ad is preferred, the Facebook ad is the fallback, and with neither loaded the
        // normal back handling runs.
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

    /**
     * List-view listener that opens Pop_Display1 with the tapped row's position under the same
     * "id" key the card click uses.
     */
    class GirlItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(Pop_MainActivity1.this,Pop_Display1.class);
            intent.putExtra("id", position);
            startActivity(intent);
        }
    }

    /**
     * Shared by the back button and iv_back; with no ad loaded it ends the screen directly with
     * finish().
     */
    class AdAwareBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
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
