// Stand-in for the ads SDK's InterstitialAd: no ad service is reached. loadAd() posts onAdLoaded()
// to the main thread, as a real load finishes later; show() draws nothing and only counts its calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;
    private int shownCount;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    public void show() {
        shownCount++;
    }

    /** How many times show() was called. */
    public int getShownCount() {
        return shownCount;
    }
}
