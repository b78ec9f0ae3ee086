/*
 * Keeps the adapter and URL it was built with; a click casts the adapter's activity to
 * Select_TV_Brand_Act, throwing ClassCastException otherwise, and passes that URL to
 * onBrandSelected.
 */
package com.WeltaNia;

import android.view.View;

/**
 * Handles a tap on a brand image. The adapter's activity is the brand screen.
 */
class BrandClickListener implements View.OnClickListener {
    final Select_TV_Brand_Act.BrandAdapter adapter;
    final String url;

    BrandClickListener(Select_TV_Brand_Act.BrandAdapter brandAdapter, String url) {
        this.adapter = brandAdapter;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        ((Select_TV_Brand_Act) this.adapter.activity).onBrandSelected(this.url);
    }
}
