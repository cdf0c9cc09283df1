/*
 * Opens ViewActivity with the extra pos set to "2" and checks the page it loads, how it handles
 * links and what its back key does.
 */
package com.ralneria.criminalprocedure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

    private ViewActivity open() {
        // The position is passed as a string and selects the asset page, here cp2.html.
        return Robolectric.buildActivity(ViewActivity.class, new Intent().putExtra("pos", "2")).setup().get();
    }

    @Test
    public void loadsThePageOfItsPositionAndFollowsLinksInside() {
        WebView webView = open().findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        assertEquals("file:///android_asset/files/cp2.html", web.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Returning true means the client handles the link itself, loading it in the same WebView,
        // as the last loaded URL then shows.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/files/cp0.html"));
        assertEquals("file:///android_asset/files/cp0.html", web.getLastLoadedUrl());
    }

    @Test
    public void backStartsTheListAndFinishes() {
        ViewActivity activity = open();
        // A single back key-down, with no matching key-up, is enough to start DirActivity and
        // finish.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(DirActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
