package garteto.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SplashScreen;

/**
 * The ads the screens load, through the SDK's own managers, with no ad to be had on this machine:
 * each load ends in a failure posted to the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    @After
    public void forgetAds() {
        AdHelper.splashAd = null;
        AdHelper.interstitialAd = null;
        SplashScreen.handler = null;
    }

    /** The splash interstitial fails after the call returns, and the splash handler gets 1001. */
    @Test
    public void splashAdFailureMovesTheSplashOn() {
        List<Integer> messages = new ArrayList<>();
        SplashScreen.handler = new Handler(Looper.getMainLooper(), message -> messages.add(message.what));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdHelper.loadSplashAd(activity);
        assertTrue(messages.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(1001), messages);
        assertFalse(AdHelper.splashAd.isLoaded());
    }

    /** A banner that gets no ad stays in its container, which stays hidden. */
    @Test
    public void bannerWithoutAdLeavesItsContainerHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setVisibility(View.GONE);

        AdHelper.showBannerAd(activity, container, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    /** The tools' interstitial never loads, so asking to show it shows nothing. */
    @Test
    public void interstitialWithoutAdIsNotShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdHelper.loadInterstitialAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdHelper.interstitialAd.isLoaded());

        AdHelper.showInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdHelper.interstitialAd.isLoaded());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
