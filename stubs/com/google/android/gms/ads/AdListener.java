// Stand-in for the Google Mobile Ads listener: with no ad service here, nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
