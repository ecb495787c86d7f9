// Stand-in for the ads SDK's InterstitialAd: no ad service is reached. loadAd() posts onAdLoaded()
// to the main thread, as a real load finishes later; show() draws nothing and only counts the
// loaded ads that it shows, and close() stands for the player closing the shown ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;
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
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    /** Shows the loaded ad once; without one it does nothing, as the SDK does. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        shownCount++;
    }

    /** How many ads show() has shown. */
    public int getShownCount() {
        return shownCount;
    }

    /** The player closes the shown ad. */
    public void close() {
        if (adListener != null) adListener.onAdClosed();
    }
}
