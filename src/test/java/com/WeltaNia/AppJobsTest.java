/*
 * Drives the app's screens under Robolectric, starting each activity directly, clicking its views
 * and reading which screen it started next. With the choreographer paused, animations and delayed
 * posts advance only when the main looper is idled for a set time. The ad SDK classes on this
 * classpath report no fill on every load, so each test walks the path where no ad is shown.
 */
package com.WeltaNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.skyfishjy.library.RippleBackground;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

/** Jobs 1 to 8: the screens as First_Act leads to them, with the ad SDKs' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * About one frame at 60 frames a second; idling for it lets one paused frame run.
     */
    private static final Duration FRAME = Duration.ofMillis(17);
    private ShadowLooper mainLooper;

    /** Frames wait for the clock, so the ripple and the fall-down run on test time. */
    @Before
    public void pauseFrames() {
        mainLooper = shadowOf(Looper.getMainLooper());
        ShadowChoreographer.setPaused(true);
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start, post-create, resume and visible, so views exist and
        // resume-time work has been posted.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen that activity started last, or null. */
    private static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next start,
        // and a second call after a single start gives null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstScreenStartsAndSetsUpAds() {
        // Cleared first because AdManager.interstitialAd is static and may hold an ad from an
        // earlier test; the screen must set it again.
        AdManager.interstitialAd = null;
        First_Act activity = start(First_Act.class);
        assertFalse(activity.getSupportActionBar().isShowing());
        assertNotNull(activity.findViewById(R.id.btn_tvremote));
        assertNotNull(AdManager.interstitialAd);
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void tvRemoteButtonOpensBrandScreen() {
        First_Act activity = start(First_Act.class);
        mainLooper.idle(); // the stand-ins fill no ad
        // Runs after the posted no-fill reports were delivered, so the click takes the path where
        // no ad is loaded.
        activity.findViewById(R.id.btn_tvremote).performClick();
        assertEquals(Select_TV_Brand_Act.class.getName(), next(activity));
        assertNull("an ad with none filled shows nothing", next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void brandGridShowsHalfWidthBrandsAndOpensConnectionScreen() throws Exception {
        Select_TV_Brand_Act activity = start(Select_TV_Brand_Act.class);
        RecyclerView grid = activity.findViewById(R.id.brand_recyclerview);
        // Two columns of 32 brands; opening t0 to t31.webp throws IOException, failing the test,
        // if any asset is missing.
        assertEquals(32, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (int i = 0; i < 32; i++) {
            activity.getAssets().open("tvbrand/t" + i + ".webp").close();
        }
        mainLooper.idleFor(FRAME); // lays the grid out
        View item = grid.getChildAt(1);
        // Two spans split the display width evenly, so item 1 is widthPixels / 2 wide, for example
        // 540 on a 1080-pixel display.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 2, item.getWidth());
        assertNotNull(item.getAnimation());
        ImageView image = item.findViewById(R.id.frame_image_loader);
        // Glide decodes off the main thread, so each try sleeps in real time and then idles one
        // frame to deliver the result, giving up after 100 tries, about two seconds.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            mainLooper.idleFor(FRAME);
        }
        assertNotNull("Glide loads the brand image", image.getDrawable());
        image.performClick();
        assertEquals(Select_connection_type_Act.class.getName(), next(activity));
    }

    @Test
    public void connectionButtonsStoreTypeAndOpenConnectingScreen() {
        Select_connection_type_Act activity = start(Select_connection_type_Act.class);
        // Buttons and expected strings pair up by index; each click's intent is read before the
        // next click, and AppConfig.connectionType, a static, must hold the latest choice.
        int[] buttons = {R.id.btn_wifi, R.id.btn_ir, R.id.btn_bluetooth};
        String[] types = {"Wifi", "IR", "Bluetooth"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(types[i], AppConfig.connectionType);
            assertEquals(Connect_remote_Act.class.getName(), next(activity));
        }
    }

    @Test
    public void connectingScreenConnectsAfterFiveSecondsAndBackReturns() {
        Connect_remote_Act activity = start(Connect_remote_Act.class);
        RippleBackground ripple = activity.findViewById(R.id.content);
        assertEquals("Connecting...", activity.title_top.getText().toString());
        assertTrue(ripple.isRippleAnimationRunning());
        // At 4999 ms the five-second delay has not fired, so the button is still hidden; one more
        // millisecond fires it.
        mainLooper.idleFor(Duration.ofMillis(4999));
        assertEquals(View.GONE, activity.btn_connect_remote.getVisibility());
        mainLooper.idleFor(Duration.ofMillis(1));
        assertEquals("Connected", activity.title_top.getText().toString());
        assertFalse(ripple.isRippleAnimationRunning());
        assertEquals(View.VISIBLE, activity.ly_success.getVisibility());
        assertEquals(View.VISIBLE, activity.btn_connect_remote.getVisibility());
        assertEquals(View.GONE, activity.centerImage.getVisibility());
        activity.onBackPressed();
        assertEquals(Select_connection_type_Act.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectRemoteButtonOpensRemote() {
        Connect_remote_Act activity = start(Connect_remote_Act.class);
        // Runs the five seconds so the screen is in its connected state before the button is
        // clicked.
        mainLooper.idleFor(Duration.ofSeconds(5));
        activity.btn_connect_remote.performClick();
        assertEquals(Remote_TV_Act.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void remoteVibratesAndEverySixthPressAsksToRetry() {
        // Picks IR on the chooser so the shared connection type is IR when the remote screen
        // starts; the intent it started is read off and ignored.
        Select_connection_type_Act chooser = start(Select_connection_type_Act.class);
        chooser.findViewById(R.id.btn_ir).performClick();
        next(chooser);
        Remote_TV_Act activity = start(Remote_TV_Act.class);
        ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
        // Seven keys: the sixth press, index 5, must show the dialog, and at index 6 the latest
        // dialog is the one dismissed before, so it must not be showing.
        int[] keys = {R.id.img_volume, R.id.imgchannel, R.id.lyAllDigit, R.id.remote_c1, R.id.centerbtn,
                R.id.remote_c2, R.id.offbtn};
        for (int i = 0; i < keys.length; i++) {
            activity.findViewById(keys[i]).performClick();
            assertTrue(vibrator.isVibrating());
            // Each press vibrates for 100 ms; idling 100 ms ends it before the next key.
            assertEquals(100, vibrator.getMilliseconds());
            mainLooper.idleFor(Duration.ofMillis(100));
            assertFalse(vibrator.isVibrating());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(i == 5, dialog != null && dialog.isShowing());
            if (i == 5) {
                assertEquals("Sorry, Your device has no IR sensor. Please select other option.",
                        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
                // Not cancelable, so Back cannot close it; only the positive button does.
                assertFalse(shadowOf(dialog).isCancelable());
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                // The button posts its dismiss to the main looper, so one frame is idled before
                // isShowing is read.
                mainLooper.idleFor(FRAME);
                assertFalse(dialog.isShowing());
                assertEquals(Select_connection_type_Act.class.getName(), next(activity));
            }
        }
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Select_connection_type_Act.class.getName(), next(activity));
    }

    @Test
    public void failedAdMobLoadIsRetriedOnceAfterThreeSeconds() {
        // Building an AdManager starts a load whose posted no-fill report schedules a retry 3000
        // ms later.
        AdManager adManager = new AdManager(RuntimeEnvironment.getApplication());
        mainLooper.idleFor(Duration.ofMillis(2999));
        assertEquals(0, adManager.retryCount);
        mainLooper.idleFor(Duration.ofMillis(1));
        // The count rises only when the delayed retry runs at exactly 3000 ms, not when the
        // failure is reported.
        assertEquals(1, adManager.retryCount);
        mainLooper.idleFor(Duration.ofSeconds(10));
        // The retried load fails as well, yet ten more seconds add no retry: only one is made per
        // failed run.
        assertEquals(1, adManager.retryCount);

        InterstitialAdListener listener = new InterstitialAdListener(adManager);
        // Reporting a load directly must reset retryCount to 0, so later failures get a retry
        // again.
        listener.onAdLoaded();
        assertEquals(0, adManager.retryCount);
        listener.onAdClosed(); // reloads; that load fails too and is retried
        mainLooper.idleFor(Duration.ofSeconds(3));
        assertEquals(1, adManager.retryCount);
    }
}
