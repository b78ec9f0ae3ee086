package com.WeltaNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    @Test
    public void firstScreenStartsAndSetsUpAds() {
        First_Act activity = Robolectric.buildActivity(First_Act.class).setup().get();
        assertFalse(activity.getSupportActionBar().isShowing());
        assertNotNull(activity.findViewById(R.id.btn_tvremote));
        assertNotNull(AdManager.interstitialAd);
        assertNotNull(activity.interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
