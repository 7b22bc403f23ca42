package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.App;

import garteto.config.FetchResultContinuation;
import garteto.tasks.TaskExecutors;
import garteto.tasks.TaskImpl;
import garteto.tasks.TaskResult;

/**
 * The app's start: the launcher's splash screen, its remote-config fetch, and the way on to
 * MainActivityNew.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    static Intent launchAndNextStarted(long seconds) {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashScreen.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(app).getNextStartedActivity();
    }

    /** First launch: the main screen is started 2 s after the splash opens. */
    @Test
    public void firstLaunchOpensMainScreenAfterTwoSeconds() {
        Intent next = launchAndNextStarted(2);
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
    }

    /** A later launch goes through the splash ad; without fill, message 1001 opens the main screen. */
    @Test
    public void laterLaunchOpensMainScreenAfterSplashAd() {
        App.preferences.edit().putBoolean("FirstTimeLaunch", true).commit();
        Intent next = launchAndNextStarted(1);
        assertEquals(MainActivityNew.class.getName(), next.getComponent().getClassName());
    }

    /** A failed fetch fails the splash's config chain with the fetch's exception. */
    @Test
    public void failedFetchFailsTheConfigChain() {
        IOException offline = new IOException("offline");
        TaskImpl<JSONObject> fetch = new TaskImpl<>();
        fetch.trySetException(offline);
        TaskImpl<JSONObject> stored = new TaskImpl<>();
        stored.trySetResult(null);
        TaskResult<Void> chain = stored.continueWithTask(TaskExecutors.IMMEDIATE, settingsTask -> fetch)
                .onSuccessTask(TaskExecutors.IMMEDIATE, FetchResultContinuation.INSTANCE);
        assertFalse(chain.isSuccessful());
        assertSame(offline, chain.getException());
    }
}
