/*
 * Remote screen whose buttons share one click handler that only vibrates and counts presses. Every
 * sixth press opens a dialog that cannot be cancelled, with a message chosen in onCreate from
 * AppConfig.connectionType; its Retry button leads back to the connection picker with an ad. The
 * screen loads its own Facebook interstitial and falls back to AdManager.
 */
package com.WeltaNia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

public class Remote_TV_Act extends AppCompatActivity implements View.OnClickListener {

    ImageView img_volume,channelbutton, Remote_c1,centerbtn,Remote_c2,offbtn;
    LinearLayout ly_all_digit;
    InterstitialAd interstitialAd;
    /**
     * Stays in use when connectionType is none of Wifi, IR or Bluetooth.
     */
    String message="No TV connection available nearby you. Please select other option..";
    int pressCount=0;

    private void loadAd() {

        interstitialAd = new InterstitialAd(this, AppConfig.facebookPlacementId);

        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new RemoteAdListener(this));

        interstitialAd.loadAd();

    }

    /**
     * Facebook ad first, then AdManager's AdMob and Unity Ads fallbacks.
     */
    final void showAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            AdManager.showAd(this);
        }
    }

    public void showNoConnectionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        // Back and outside touches do not close the dialog; only Retry does.
        builder.setCancelable(false);
        builder.setPositiveButton("Retry", new RetryDialogClickListener(this));
        builder.create().show();
    }

    public void vibrateDevice(){
        Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 100 ms; the platform requires the VIBRATE permission for this call.
        v.vibrate(100);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen before the picker starts and the ad shows.
        super.onBackPressed();
        startActivity(new Intent(Remote_TV_Act.this,Select_connection_type_Act.class));
        showAd();
    }

    @Override
    public void onClick(View v) {
        vibrateDevice();
        pressCount++;
        // Reset after the dialog, so it appears again on presses 12, 18 and so on.
        if (pressCount==6){
            showNoConnectionDialog();
            pressCount=0;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.act_tv_remote_control);

        if(AppConfig.adsEnabled) {
            loadAd();
        }
        img_volume = findViewById(R.id.img_volume);
        channelbutton=findViewById(R.id.imgchannel);
        ly_all_digit=findViewById(R.id.lyAllDigit);
        Remote_c1=findViewById(R.id.remote_c1);
        centerbtn=findViewById(R.id.centerbtn);
        Remote_c2=findViewById(R.id.remote_c2);
        offbtn=findViewById(R.id.offbtn);
        // All seven views share this activity's onClick.
        offbtn.setOnClickListener(this);
        Remote_c2.setOnClickListener(this);
        centerbtn.setOnClickListener(this);
        Remote_c1.setOnClickListener(this);
        img_volume.setOnClickListener(this);
        channelbutton.setOnClickListener(this);
        ly_all_digit.setOnClickListener(this);

        // Replaces the default message; equals is called on the shared field, so it must not be
        // null.
        if(AppConfig.connectionType.equals("Wifi")){
            message="Sorry, No Wifi TV available nearby you. Please select other option.";
        }else if(AppConfig.connectionType.equals("IR")){
            message="Sorry, Your device has no IR sensor. Please select other option.";
        }else if(AppConfig.connectionType.equals("Bluetooth")){
            message="Sorry, No Bluetooth TV available nearby you. Please select other option.";
        }
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
