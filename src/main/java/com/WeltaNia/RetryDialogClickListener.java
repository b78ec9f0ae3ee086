/*
 * Handles Retry: closes the dialog, opens the connection picker and shows an ad, without finishing
 * Remote_TV_Act, which stays on the back stack.
 */
package com.WeltaNia;

import android.content.DialogInterface;
import android.content.Intent;

class RetryDialogClickListener implements DialogInterface.OnClickListener {
    final Remote_TV_Act remoteActivity;

    RetryDialogClickListener(Remote_TV_Act remote_TV_Act) {
        this.remoteActivity = remote_TV_Act;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
        Intent intent = new Intent(this.remoteActivity, Select_connection_type_Act.class);
        this.remoteActivity.startActivity(intent);
        this.remoteActivity.showAd();
    }
}
