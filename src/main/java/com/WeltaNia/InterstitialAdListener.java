/*
 * Keeps the shared AdMob ad ready: it reloads after a close, retries once after a failure, and
 * resets the retry counter on success.
 */
package com.WeltaNia;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final AdManager adManager;

    InterstitialAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        this.adManager.loadAd();
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Example: a first failure with retryCount 0 schedules AdRetryTask in 3000 ms, which sets
        // it to 1, so the next failure does nothing until onAdLoaded resets it.
        if (this.adManager.retryCount < 1) {
            new Handler().postDelayed(new AdRetryTask(this), 3000);
        }
    }

    @Override
    public void onAdLoaded() {
        this.adManager.retryCount = 0;
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}
