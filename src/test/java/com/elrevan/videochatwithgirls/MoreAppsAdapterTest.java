/*
 * Binds two Apps items through MoreAppsAdapter in a RecyclerView that is laid out by hand inside a
 * bare Activity, then checks each row's name and icon. The first icon is a solid blue PNG written
 * to the cache directory. The second is a path that does not exist, so that row must fall back to
 * logo_128. Icons load on Glide's own threads, so Decks.loaded polls for them before a colour is
 * read.
 */
package com.elrevan.videochatwithgirls;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrevan.videochatwithgirls.Adpter.MoreAppsAdapter;
import com.elrevan.videochatwithgirls.model.Apps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** More apps: each Apps item's name and icon, and logo_128 where an icon fails to load. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreAppsAdapterTest {

    @Test
    public void bindsEachNameAndIconAndFallsBackToTheLogo() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        File icon = new File(activity.getCacheDir(), "icon.png");
        // The icon is solid blue so one centre pixel identifies it, whatever size it is scaled to.
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(icon)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Apps> apps = new ArrayList<>();
        apps.add(new Apps("First app", icon.getPath()));
        // Nothing is ever written to this path, so loading it fails and the adapter's fallback is
        // what appears.
        apps.add(new Apps("Second app", new File(activity.getCacheDir(), "missing.png").getPath()));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new MoreAppsAdapter(activity, apps));
        activity.setContentView(list);
        // Measuring and laying out by hand makes the list create and bind its rows now. At 480 by
        // 800 both rows fit, so both become children.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        assertEquals("First app", ((TextView) list.getChildAt(0).findViewById(R.id.username)).getText());
        assertEquals("Second app", ((TextView) list.getChildAt(1).findViewById(R.id.username)).getText());
        assertEquals(Color.BLUE, Decks.colour(Decks.loaded(list.getChildAt(0).findViewById(R.id.ivprofile))));
        // The failed row is compared with the colour drawn from logo_128 itself, not a fixed
        // value.
        assertEquals(Decks.colour(activity.getDrawable(R.drawable.logo_128)),
                Decks.colour(Decks.loaded(list.getChildAt(1).findViewById(R.id.ivprofile))));
    }
}
