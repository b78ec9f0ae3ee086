/*
 * Receives Facebook interstitial events for First_Act; every callback is empty, so loads, errors
 * and dismissals trigger nothing and First_Act learns of a loaded ad only through isAdLoaded.
 */
package com.WeltaNia;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class FirstActAdListener extends AbstractAdListener {
    final First_Act activity;

    FirstActAdListener(First_Act first_Act) {
        this.activity = first_Act;
    }

    @Override
    public void onAdClicked(Ad ad) {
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
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }
}
