/*
 * Reloads the shared interstitial and raises retryCount, which keeps InterstitialAdListener from
 * scheduling another retry until a load succeeds.
 */
package com.WeltaNia;

class AdRetryTask implements Runnable {
    final InterstitialAdListener listener;

    AdRetryTask(InterstitialAdListener interstitialAdListener) {
        this.listener = interstitialAdListener;
    }

    @Override
    public void run() {
        this.listener.adManager.loadAd();
        this.listener.adManager.retryCount++;
    }
}
