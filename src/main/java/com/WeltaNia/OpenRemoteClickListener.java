/*
 * Opens the remote screen, shows an ad, and finishes Connect_remote_Act so it leaves the back
 * stack.
 */
package com.WeltaNia;

import android.content.Intent;
import android.view.View;

class OpenRemoteClickListener implements View.OnClickListener {
    final Connect_remote_Act activity;

    OpenRemoteClickListener(Connect_remote_Act connect_remote_Act) {
        this.activity = connect_remote_Act;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, Remote_TV_Act.class));
        this.activity.showAd();
        this.activity.finish();
    }
}
