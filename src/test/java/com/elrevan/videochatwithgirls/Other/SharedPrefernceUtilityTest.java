/*
 * Writes every setting through a Shareprefernce, the subclass the screens use, and reads each one
 * back through a separate SharedPrefernceUtility on the same application. A distinct value per key
 * catches two setters sharing a key or a getter reading the wrong one. Robolectric gives each test
 * a fresh application, so the second test sees nothing the first one stored and reads only
 * defaults.
 */
package com.elrevan.videochatwithgirls.Other;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.elrevan.videochatwithgirls.Subfile.Shareprefernce;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: each value stored through one instance is what another on the same app reads. */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefernceUtilityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void eachValueStoredIsReadBackByAnotherInstanceUnderItsOwnKey() {
        SharedPrefernceUtility writer = new Shareprefernce(app);
        writer.setusername("ann");
        writer.setuseemail("ann@example.org");
        writer.setuseprofile("profile.png");
        // Each value differs from all the others. A mix-up such as the banner and gbaner keys
        // sharing storage would therefore show as a wrong string.
        writer.setbanner("banner-1");
        writer.setgbaner("google-banner-2");
        writer.setinterstrial("fb-inter-3");
        writer.setginter("google-inter-4");
        writer.setnative("fb-native-5");
        writer.setNewAppInstalledInDevice(6);
        writer.setTotalAppInstalledInDevice(7);

        // Reading through a second instance shows the values live in the preferences, not in
        // fields of the writer.
        SharedPrefernceUtility reader = new SharedPrefernceUtility(app);
        assertEquals("ann", reader.getusername());
        assertEquals("ann@example.org", reader.getuseemail());
        assertEquals("profile.png", reader.getuseprofile());
        assertEquals("banner-1", reader.getbanner());
        assertEquals("google-banner-2", reader.getgbaner());
        assertEquals("fb-inter-3", reader.getinterstrial());
        assertEquals("google-inter-4", reader.getginter());
        assertEquals("fb-native-5", reader.getnative());
        assertEquals(6, reader.getNewAppInstalledInDevice());
        assertEquals(7, reader.getTotalAppInstalledInDevice());
    }

    @Test
    public void unsetValuesHaveTheirDefaults() {
        SharedPrefernceUtility reader = new SharedPrefernceUtility(app);
        // Defaults differ by key: the two Google ids default to empty, the native id to fixed
        // text, and the install count to 0.
        assertEquals("", reader.getginter());
        assertEquals("", reader.getgbaner());
        assertEquals("YOUR_FB_NATIVE_PLACEMENT_ID", reader.getnative());
        assertEquals(0, reader.getTotalAppInstalledInDevice());
    }
}
