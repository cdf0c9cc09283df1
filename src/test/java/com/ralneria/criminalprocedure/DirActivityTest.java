/*
 * Runs DirActivity under Robolectric to check its list rows, that a tap opens a section only with
 * a network, and that back must be pressed twice to exit; each test builds a fresh activity.
 */
package com.ralneria.criminalprocedure;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DirActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so the list has
     * laid-out rows.
     */
    private DirActivity open() {
        return Robolectric.buildActivity(DirActivity.class).setup().get();
    }

    /**
     * Reads the family name Robolectric records for a view's typeface; callers match it by suffix.
     */
    private static String font(TextView view) {
        return ((ShadowTypeface) Shadow.extract(view.getTypeface())).getFontDescription().getFamilyName();
    }

    @Test
    public void listShowsEveryEntryWithItsPage() throws IOException {
        DirActivity activity = open();
        ListView list = activity.findViewById(R.id.details_law);
        // Parallel arrays: index i holds the label, title and note of row i.
        String[] labels = activity.getResources().getStringArray(R.array.law_details0);
        String[] titles = activity.getResources().getStringArray(R.array.law_details1);
        String[] notes = activity.getResources().getStringArray(R.array.law_details2);

        assertEquals(labels.length, list.getAdapter().getCount());
        assertEquals(labels.length, list.getChildCount());
        View row = null;
        for (int i = 0; i < labels.length; i++) {
            // Passing the previous row back as convertView checks that a recycled row is rebound
            // to the new entry.
            row = list.getAdapter().getView(i, row, list);
            TextView label = row.findViewById(R.id.text_details0);
            TextView title = row.findViewById(R.id.text_details1);
            assertEquals(labels[i], label.getText().toString());
            // Titles may hold HTML tags, so they are stripped first: "<b>Art. 1</b>" becomes "Art.
            // 1".
            assertEquals(titles[i].replaceAll("<[^>]*>", ""), title.getText().toString());
            assertEquals(notes[i], ((TextView) row.findViewById(R.id.text_details2)).getText().toString());
            assertTrue(font(label).endsWith(activity.getString(R.string.typeface_pt)));
            assertTrue(font(title).endsWith(activity.getString(R.string.typeface_dk)));
            // Throws IOException, failing the test, if row i has no cp<i>.html asset page.
            activity.getAssets().open("files/cp" + i + ".html").close();
        }
    }

    @Test
    public void tapOpensTheSectionOnlyWhenOnline() {
        DirActivity activity = open();
        ((ListView) activity.findViewById(R.id.details_law)).performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("pos"));
        assertTrue(activity.isFinishing());

        // With no active network, getActiveNetworkInfo returns null for the activity opened next.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity = open();
        ((ListView) activity.findViewById(R.id.details_law)).performItemClick(null, 1, 1);
        // Offline, the tap only shows the lblCONN toast: nothing starts and the activity stays
        // open.
        assertEquals(activity.getString(R.string.lblCONN), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        DirActivity activity = open();
        activity.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        // 2001 ms lets the first press lapse, so the next press warns again; reset clears the old
        // toast first.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2001));
        ShadowToast.reset();

        activity.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 1999 ms keeps the third press within two seconds of the second, so it finishes the
        // activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1999));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
