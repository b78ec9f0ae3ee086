/*
 * Stand-in for the Unity Ads SDK (an ad service, not rebuilt here). No ad server is reached, so no
 * ad is ever ready and show shows nothing.
 */
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public enum UnityAdsError {
    }

    /**
     * Empty, unlike Unity Ads' FinishState with ERROR, SKIPPED and COMPLETED.
     */
    public enum FinishState {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(Activity activity) {
    }
}
