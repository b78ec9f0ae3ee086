package com.WeltaNia;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Every callback is empty. AdManager.showAd polls UnityAds.isReady instead of waiting for
 * onUnityAdsReady.
 */
class UnityAdsCallback implements IUnityAdsListener {
    final First_Act activity;

    UnityAdsCallback(First_Act first_Act) {
        this.activity = first_Act;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
// Implement functionality for an unrecoverable error in the UnityAds Service.
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
// Implement conditional logic for each ad completion status:
    }

    @Override
    public void onUnityAdsReady(String placementId) {
// Implement functionality for a UnityAds ad being ready to show.
    }

    @Override
    public void onUnityAdsStart(String placementId) {
// Implement functionality for a user starting to watch an ad.
    }
}
