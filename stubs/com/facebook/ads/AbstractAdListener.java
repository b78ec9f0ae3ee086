/* Stand-in for the Facebook Audience Network ad listener (an ad service, not rebuilt here): every callback is empty. */
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }
}
