// Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt here): the ad's events,
// doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
