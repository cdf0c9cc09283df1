/*
 * Shows one entry page from the app's bundled HTML assets in a WebView with JavaScript enabled,
 * below a banner ad. The page is chosen by the "pos" extra sent from DirActivity. Links inside the
 * page open in the same WebView, and back returns to DirActivity.
 */
package com.ralneria.criminalprocedure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ViewActivity extends Activity {

    private InterstitialAd minterstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        AdView adView = this.findViewById(R.id.advShow);
        MobileAds.initialize(this, getString(R.string.App_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        minterstitial = new InterstitialAd(this);
        minterstitial.setAdUnitId(getString(R.string.Ad_win));
        minterstitial.loadAd(new AdRequest.Builder().build());

        OpenUrl(getIntent().getStringExtra("pos"));

    }


    private void OpenUrl(String pos) {

        String url = "file:///android_asset/files/cp" + pos + ".html";
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyBrowser());
        webView.loadUrl(url);
    }

    private class MyBrowser extends WebViewClient {

        /**
         * Loading the URL here and returning true keeps every link inside this WebView instead of
         * handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // DirActivity is started and this activity finishes right after this check, whether or
            // not an ad was shown.
            if (minterstitial.isLoaded()) {

                minterstitial.show();

            }
            startActivity(new Intent(ViewActivity.this, DirActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }



}
