package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.App;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

/**
 * The home screen: first-launch flag, the storage permission and its answers, the output folder,
 * the tiles and icons, and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {

    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "Video to mp3 Converter");
    }

    static MainActivityNew home() {
        MainActivityNew a = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Granted storage: the first-launch flag is set, the folder made, each tile and icon opens its screen. */
    @Test
    public void tilesOpenTheirScreensWithTheirTool() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivityNew a = home();
        assertTrue(App.prefs.getBoolean("FirstTimeLaunch", false));
        assertTrue(folder().isDirectory());
        Object[][] tiles = {
                {R.id.iv_video_converter, VideoListActivity.class, "videoToAudio"},
                {R.id.iv_video_cutter, VideoListActivity.class, "videoCutter"},
                {R.id.iv_audio_cutter, AudioListActivity.class, "audioTrim"},
                {R.id.linear_audioMerge, AudioListActivity.class, "audioMerge"},
                {R.id.linear_muteVideo, VideoListActivity.class, "muteVideo"},
                {R.id.linear_motionVideo, VideoListActivity.class, "changeMotion"},
                {R.id.linear_Gif, VideoListActivity.class, "videoToGif"},
                {R.id.linear_mirrorVideo, VideoListActivity.class, "isMirror"},
                {R.id.linear_resizeVideo, VideoListActivity.class, "isResize"},
                {R.id.linear_rotateVideo, VideoListActivity.class, "isRotate"},
                {R.id.linear_cropVideo, VideoListActivity.class, "isCrop"},
                {R.id.linear_mergeVideo, VideoListActivity.class, "isVideoMerge"},
                {R.id.linear_boomerang, VideoListActivity.class, "isBoomerang"},
                {R.id.linear_blurMask, VideoListActivity.class, "isBlurMask"},
                {R.id.iv_settings, SettingActivity.class, null},
                {R.id.expandable_btn_new, OutputFolderActivity.class, null},
        };
        ShadowActivity shadow = shadowOf(a);
        for (Object[] tile : tiles) {
            a.findViewById((Integer) tile[0]).performClick();
            Intent started = shadow.getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            if (tile[2] != null) {
                assertTrue((String) tile[2], started.getBooleanExtra((String) tile[2], false));
            }
        }
    }

    /** Denied: not asked again; denied for good: the app's settings page, and no new request on return; without an ad, Back leaves. */
    @Test
    public void deniedStorageOpensSettingsWithoutAskingAgain() {
        MainActivityNew a = home();
        ShadowActivity shadow = shadowOf(a);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertEquals(1, first.requestCode);
        assertFalse(folder().exists());

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        a.onRequestPermissionsResult(1, STORAGE, denied);
        assertSame(first, shadow.getLastRequestedPermission());

        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], false);
        a.onRequestPermissionsResult(1, STORAGE, denied);
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(111, settings.requestCode);
        // back from the settings page, still denied: not asked again
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertSame(first, shadow.getLastRequestedPermission());

        // The ad server stand-in has no fill, so no ad is placed and Back leaves at once.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** With a native ad placed, Back shows the exit panel over its overlay; Back again, or a tap on the overlay, gives the tiles back. */
    @Test
    public void hiddenExitPanelLeavesTheTilesUsable() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivityNew a = home();
        a.adLoaded = true;
        a.onBackPressed();
        assertTrue(a.exitLayout.isShown() && a.adsView.isShown());
        a.onBackPressed();
        assertEquals(VideoListActivity.class.getName(), touchTile(a).getComponent().getClassName());
        a.onBackPressed();
        a.adsView.performClick();
        assertEquals(VideoListActivity.class.getName(), touchTile(a).getComponent().getClassName());
        assertFalse(a.isFinishing());
    }

    /** A finger's tap on the "Blur Mask" tile (the home screen opens scrolled down), dispatched from the window as the screen gets it. */
    static Intent touchTile(MainActivityNew a) {
        View tile = a.findViewById(R.id.linear_blurMask), decor = a.getWindow().getDecorView();
        int[] at = new int[2];
        tile.getLocationInWindow(at);
        float x = at[0] + tile.getWidth() / 2f, y = at[1] + tile.getHeight() / 2f;
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }
}
