/*
 * Shows a list of law entries built from three parallel string-array resources, and opens the
 * chosen entry in ViewActivity with its list position as the "pos" extra. onCreate loads a banner
 * ad and an interstitial, fills a LawAdapter with one LawDataProvider per entry, then sets the
 * click handler. If the interstitial has loaded, a click shows it and navigates only after it
 * closes. Otherwise the click navigates at once if the connection check from onCreate passed.
 */
package com.ralneria.criminalprocedure;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class DirActivity extends AppCompatActivity {

    String[] law_details0, law_details1, law_details2;
    ChkNetConn chkNetConn;
    /**
     * Checked once in onCreate by ChkNetConn and never refreshed, so the click handler uses the
     * state at launch.
     */
    private Boolean isConnected;
    private InterstitialAd minterstitial;
    ListView listView;

    /**
     * The first back press sets this and a delayed Runnable clears it after 2000 ms; a second
     * press while it is true lets the activity close.
     */
    boolean doubleBackToExitPressedOnce = false;



    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {

            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir);

        chkNetConn = new ChkNetConn(this);

        isConnected = chkNetConn.isConnectingToInternet();

        listView = findViewById(R.id.details_law);

        AdView adView = this.findViewById(R.id.advDir);
        MobileAds.initialize(this, getString(R.string.App_id));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        minterstitial = new InterstitialAd(this);
        minterstitial.setAdUnitId(getString(R.string.Ad_win));
        minterstitial.loadAd(new AdRequest.Builder().build());

       // Entry i uses element i of each array, so law_details1 and law_details2 need at least as
       // many elements as law_details0, or the loop throws ArrayIndexOutOfBoundsException.
       law_details0 = getResources().getStringArray(R.array.law_details0);
       law_details1 = getResources().getStringArray(R.array.law_details1);
       law_details2 = getResources().getStringArray(R.array.law_details2);

        final LawAdapter lawCustomDescript = new LawAdapter(getApplicationContext(),R.layout.row_details);
        listView.setAdapter(lawCustomDescript);

        // i indexes the other two arrays while the for-each walks law_details0; the third title is
        // paired with law_details1[2] and law_details2[2].
        int i=0;

        for(String details : law_details0){

            LawDataProvider dataProvider = new LawDataProvider(details,law_details1[i],law_details2[i]);
            lawCustomDescript.add(dataProvider);
            i++;

        }


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                if (minterstitial.isLoaded()) {

                    minterstitial.show();
                    // The listener is attached right after show(), and navigation happens only in
                    // onAdClosed, so the list stays on screen until the ad is dismissed.
                    minterstitial.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            // position is sent as a string, and ViewActivity appends it to an
                            // asset file name, so row 0 opens cp0.html.
                            startActivity(new Intent(DirActivity.this,ViewActivity.class).putExtra("pos", String.valueOf(position)));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();

                        }
                        public void onAdLeftApplication(){

                        }
                        public void onAdOpened(){

                        }
                    });

                }else{

                    // With no ad loaded and no connection at launch, a click only shows a message
                    // and the entry is not opened.
                    if(!isConnected){

                        Toast.makeText(getApplicationContext(), getString(R.string.lblCONN), Toast.LENGTH_LONG).show();
                    }

                    else if(isConnected) {

                        startActivity(new Intent(DirActivity.this,ViewActivity.class).putExtra("pos", String.valueOf(position)));
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        finish();
                    }
                }

            }
        });

    }

}
