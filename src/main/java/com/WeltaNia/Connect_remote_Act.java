/*
 * Shows a connecting animation and, through ConnectDoneTask on a fixed timer, a connected state
 * with a button that opens the remote screen. When ads are enabled it loads its own Facebook
 * interstitial and falls back to the shared AdManager if that one is not loaded.
 */
package com.WeltaNia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.skyfishjy.library.RippleBackground;

public class Connect_remote_Act extends AppCompatActivity {

    LinearLayout btn_connect_remote;
    LinearLayout ly_success;
    InterstitialAd interstitialAd;
    ImageView centerImage;
    TextView title_top;

    private void loadAd() {

        interstitialAd = new InterstitialAd(this, AppConfig.facebookPlacementId);

        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new ConnectAdListener(this));

        interstitialAd.loadAd();

    }

    final void showAd() {
        // Facebook ad first; otherwise AdManager tries AdMob and then Unity Ads.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            AdManager.showAd(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the connection-type picker and finishes this screen so it leaves the back
        // stack.
        startActivity(new Intent(Connect_remote_Act.this,Select_connection_type_Act.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.act_tv_connect_remote);

        if(AppConfig.adsEnabled) {
            loadAd();
        }
        // These fields must be set before the delayed ConnectDoneTask runs, since it reads them.
        ly_success = findViewById(R.id.ly_success);
        btn_connect_remote = findViewById(R.id.btn_connect_remote);
        centerImage = findViewById(R.id.centerImage);
        title_top = findViewById(R.id.title_top);
        title_top.setText("Connecting...");
        final RippleBackground rippleBackground = findViewById(R.id.content);
        rippleBackground.startRippleAnimation();
        centerImage.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        // Runs after 5000 ms on the Handler of the thread that runs onCreate.
        handler.postDelayed(new ConnectDoneTask(this, rippleBackground), 5000);
        btn_connect_remote.setOnClickListener(new OpenRemoteClickListener(this));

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
