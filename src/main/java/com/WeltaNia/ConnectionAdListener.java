/*
 * Subclasses the Audience Network adapter listener, inheriting its callbacks unchanged, and holds
 * the connection screen it was given.
 */
package com.WeltaNia;

import com.facebook.ads.AbstractAdListener;

/**
 * Overrides no callback. A failed load just leaves isAdLoaded false, so showAd falls back to
 * AdManager.
 */
class ConnectionAdListener extends AbstractAdListener {
    final Select_connection_type_Act activity;

    ConnectionAdListener(Select_connection_type_Act select_connection_type_Act) {
        this.activity = select_connection_type_Act;
    }
}
