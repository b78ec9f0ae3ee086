/*
 * Moves the connect screen from its connecting state to its connected state: sets the title, stops
 * the ripple, shows the success layout and the button that opens the remote, and hides the center
 * image. Connect_remote_Act posts it on a five-second timer from onCreate, without checking any
 * device.
 */
package com.WeltaNia;

import android.view.View;

import com.skyfishjy.library.RippleBackground;

class ConnectDoneTask implements Runnable {
    final Connect_remote_Act activity;
    final RippleBackground background;

    ConnectDoneTask(Connect_remote_Act connect_remote_Act, RippleBackground rippleBackground) {
        this.activity = connect_remote_Act;
        this.background = rippleBackground;
    }

    @Override
    public void run() {
        this.activity.title_top.setText("Connected");
        this.background.stopRippleAnimation();
        this.activity.ly_success.setVisibility(View.VISIBLE);
        this.activity.btn_connect_remote.setVisibility(View.VISIBLE);
        this.activity.centerImage.setVisibility(View.GONE);
    }
}
