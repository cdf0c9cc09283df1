/*
 * Splash screen that fades in the logo image, then opens DirActivity and finishes itself when the
 * animation ends. First it compares the app's package name with a name joined from string pieces
 * and calls finish if they differ. It also requests portrait orientation when started in
 * landscape.
 */
package com.ralneria.criminalprocedure;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class logoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);

        String par1 = "co";
        String par2 = "m.fj";
        String par3 = "mapp.c";
        String par4 = "riminalpr";
        String par5 = "ocedure";
        // The five pieces are joined in order, and trim strips only surrounding whitespace before
        // the comparison.
        String packName = par1+par2+par3+par4+par5;

        // Close when running under a different package name
        if(!getApplicationContext().getPackageName().equals(packName.trim())){

            finish();
        }

        // Only a landscape start requests portrait; other orientations are left as they are.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        final ImageView imageView = this.findViewById(R.id.imgegal);


        Animation fadeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha1);
        imageView.startAnimation(fadeAnim);
        fadeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Because this activity finishes after starting DirActivity, pressing back from
                // DirActivity does not return to the splash screen.
                imageView.setVisibility(View.INVISIBLE);
                startActivity(new Intent(logoActivity.this, DirActivity.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
