/*
 * Keeps one AdMob interstitial in a static field that every screen's showAd falls back to. When
 * ads are enabled the constructor builds it, initializes the SDK and starts the first load;
 * InterstitialAdListener then reloads it after each close and retries a failed load once.
 */
package com.WeltaNia;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

public class AdManager {
    /**
     * Static, so each new AdManager replaces the ad that the static showAd reads.
     */
    public static InterstitialAd interstitialAd;
    Context context;
    public int retryCount = 0;

    public AdManager(Context context) {
        this.context = context;
        if(AppConfig.adsEnabled) {
            interstitialAd = createAd();
            MobileAds.initialize(context, AppConfig.admobAppId);
            loadAd();
        }
    }

    private InterstitialAd createAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this.context);
        interstitialAd.setAdUnitId(AppConfig.admobUnitId);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        return interstitialAd;
    }


    /**
     * Tries the AdMob ad, then Unity Ads; if neither is ready nothing is shown.
     */
    public static void showAd(Activity activity) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else if(UnityAds.isReady()){
            UnityAds.show(activity);
        }
    }


    final void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
