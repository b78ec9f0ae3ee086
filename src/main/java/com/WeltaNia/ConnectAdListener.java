package com.WeltaNia;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * Every callback is empty. A failed load just leaves isAdLoaded false, so showAd falls back to
 * AdManager.
 */
class ConnectAdListener extends AbstractAdListener {
    final Connect_remote_Act activity;

    ConnectAdListener(Connect_remote_Act connect_remote_Act) {
        this.activity = connect_remote_Act;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
// Ad loaded callback
    }

    @Override
    public void onError(Ad ad, AdError adError) {

// Ad error callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
// Ad dismissed callback
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
// Interstitial displayed callback
    }
}
