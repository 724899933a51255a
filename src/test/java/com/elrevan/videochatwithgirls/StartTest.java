/*
 * Finds the launcher activity through the package manager's launch intent instead of naming a
 * class, and starts it with that intent. It checks that all twelve category buttons are shown,
 * that one AdView sits in adMobView and that iv_back is visible. The button texts are printed so a
 * run shows what came up.
 */
package com.elrevan.videochatwithgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start: the activity that AndroidManifest.xml names MAIN/LAUNCHER comes up with its category
 * buttons and its banner. This is also the README's start command, so it prints what is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherActivityShowsTheCategoryButtonsAndBanner() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER entry, so the test
        // follows any change of launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        int[] ids = {R.id.indian, R.id.desi, R.id.USA, R.id.Canada, R.id.UK, R.id.Australia,
                R.id.Ireland, R.id.Belgium, R.id.gujarati, R.id.marathi, R.id.beautiful, R.id.Phi};
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            Button button = activity.findViewById(id);
            // isShown also requires every ancestor to be visible and attached, not only the button
            // itself.
            assertTrue(button.isShown());
            shown.append(" [").append(button.getText()).append(']');
        }
        LinearLayout banner = activity.findViewById(R.id.adMobView);
        // Exactly one child is required, so a banner added twice fails as surely as a missing one.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_back).getVisibility());
        System.out.println("Started " + launcher.getSimpleName() + " from the manifest:" + shown);
    }
}
