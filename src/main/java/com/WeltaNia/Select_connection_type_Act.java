/*
 * Lets the user pick Wi-Fi, IR or Bluetooth, each button with its own listener class.
 * onConnectionTypeSelected stores the choice in AppConfig, opens Connect_remote_Act and shows an
 * ad. When ads are enabled the screen loads its own Facebook interstitial, falling back to the
 * shared AdManager when it is not loaded.
 */
package com.WeltaNia;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

public class Select_connection_type_Act extends AppCompatActivity {

    LinearLayout btn_wifi;
    LinearLayout btn_ir;
    LinearLayout btn_bluetooth;
    InterstitialAd interstitialAd;
    public void onConnectionTypeSelected(String connectionType){
        // Written before the next screen starts, since Remote_TV_Act later picks its message from
        // this shared field.
        AppConfig.connectionType=connectionType;
        startActivity(new Intent(Select_connection_type_Act.this,Connect_remote_Act.class));
        showAd();
    }

    private void loadAd() {

        interstitialAd = new InterstitialAd(this, AppConfig.facebookPlacementId);

        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new ConnectionAdListener(this));

        interstitialAd.loadAd();

    }

    private void showAd() {
        // Facebook ad first, then AdManager's AdMob and Unity Ads fallbacks.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            AdManager.showAd(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        setContentView(R.layout.act_select_tv_connection);
        btn_wifi = findViewById(R.id.btn_wifi);
        btn_ir = findViewById(R.id.btn_ir);
        btn_bluetooth = findViewById(R.id.btn_bluetooth);
        if(AppConfig.adsEnabled) {
            loadAd();
        }
        btn_wifi.setOnClickListener(new WifiClickListener(this));
        btn_ir.setOnClickListener(new IrClickListener(this));
        btn_bluetooth.setOnClickListener(new BluetoothClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook ad when the screen is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
