// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt here). There is no ad
// network here: a load request is kept but nothing ever loads, so isLoaded() answers false and
// show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdRequest adRequest;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
