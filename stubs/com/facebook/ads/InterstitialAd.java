/*
 * Stand-in for the Facebook Audience Network interstitial (an ad service, not rebuilt here). No ad
 * server is reached: every load reports on the main thread that no ad was filled, show shows
 * nothing, and destroy drops the listener so that no report follows.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private AbstractAdListener adListener;

    /**
     * Ignores the context and placement ID; the SDK's interstitial keeps them to request ads for
     * that placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AbstractAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onError(this, new AdError());
            }
        });
    }

    public void destroy() {
        adListener = null;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
