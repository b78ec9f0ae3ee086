/*
 * Opens the brand picker, shows an ad, and finishes First_Act so back does not return to it.
 */
package com.WeltaNia;

import android.content.Intent;
import android.view.View;

class OpenBrandClickListener implements View.OnClickListener {
    final First_Act activity;

    OpenBrandClickListener(First_Act first_Act) {
        this.activity = first_Act;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, Select_TV_Brand_Act.class));
        this.activity.showAd();
        this.activity.finish();
    }
}
