/*
 * Builds logoActivity on a landscape configuration and checks that creation alone both requests
 * portrait orientation and marks it finishing.
 */
package com.ralneria.criminalprocedure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    @Test
    @Config(qualifiers = "land")
    public void closesItselfUnderThisPackageAndAsksForPortrait() {
        // Only create() runs; start and resume never happen, so both effects must come from
        // onCreate.
        logoActivity activity = Robolectric.buildActivity(logoActivity.class).create().get();

        assertTrue(activity.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
