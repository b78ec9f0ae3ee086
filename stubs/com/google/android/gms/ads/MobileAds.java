/* Stand-in for the AdMob SDK's entry point (an ad service, not rebuilt here): it reaches no server. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * An empty body; AdMob's initialize sets the SDK up for this app ID.
     */
    public static void initialize(Context context, String appId) {
    }
}
