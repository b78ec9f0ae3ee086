/*
 * Entry screen: it sets up the shared AdManager, loads its own Facebook interstitial, starts Unity
 * Ads, and its brand button opens the brand picker through OpenBrandClickListener.
 */
package com.WeltaNia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;

public class First_Act extends AppCompatActivity {
    InterstitialAd interstitialAd;


    private void loadAd() {

        interstitialAd = new InterstitialAd(this, AppConfig.facebookPlacementId);

        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new FirstActAdListener(this));

        interstitialAd.loadAd();

    }

    /**
     * Facebook ad first, then AdManager's AdMob and Unity Ads fallbacks.
     */
    final void showAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            AdManager.showAd(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.act_first);

        findViewById(R.id.btn_tvremote).setOnClickListener(new OpenBrandClickListener(this));
        // Built only to fill the static AdManager.interstitialAd; the constructor checks
        // adsEnabled itself.
        new AdManager(getApplicationContext());

        if(AppConfig.adsEnabled) {
            loadAd();
            // Starts Unity Ads so AdManager.showAd has its last fallback.
            UnityAds.initialize(this, AppConfig.unityGameId, new UnityAdsCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
