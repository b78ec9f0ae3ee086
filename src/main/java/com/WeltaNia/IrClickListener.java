/*
 * Every click on its view calls the activity's onConnectionTypeSelected with the fixed string
 * "IR", whichever view was clicked.
 */
package com.WeltaNia;

import android.view.View;

/**
 * Chooses the IR connection.
 */
class IrClickListener implements View.OnClickListener {
    final Select_connection_type_Act activity;

    IrClickListener(Select_connection_type_Act select_connection_type_Act) {
        this.activity = select_connection_type_Act;
    }

    @Override
    public void onClick(View view) {
        this.activity.onConnectionTypeSelected("IR");
    }
}
