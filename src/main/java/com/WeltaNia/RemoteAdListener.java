/*
 * Subclasses the Audience Network adapter listener, inheriting its callbacks unchanged, and holds
 * the remote screen.
 */
package com.WeltaNia;

import com.facebook.ads.AbstractAdListener;

/**
 * Overrides no callback. A failed load just leaves isAdLoaded false, so showAd falls back to
 * AdManager.
 */
class RemoteAdListener extends AbstractAdListener {
    final Remote_TV_Act activity;

    RemoteAdListener(Remote_TV_Act remote_TV_Act) {
        this.activity = remote_TV_Act;
    }
}
