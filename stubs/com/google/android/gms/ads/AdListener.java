// Stand-in for the ads SDK's AdListener (no version of that SDK is served): the two callbacks
// that yarisma overrides, doing nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdClosed() {}
}
