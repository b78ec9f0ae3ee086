/*
 * Every click on its view calls the activity's onConnectionTypeSelected with the fixed string
 * "Wifi", whichever view was clicked.
 */
package com.WeltaNia;

import android.view.View;

/**
 * Chooses the Wifi connection.
 */
class WifiClickListener implements View.OnClickListener {
    final Select_connection_type_Act activity;

    WifiClickListener(Select_connection_type_Act select_connection_type_Act) {
        this.activity = select_connection_type_Act;
    }

    @Override
    public void onClick(View view) {
        this.activity.onConnectionTypeSelected("Wifi");
    }
}
