package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.etiennelawlor.discreteslider.library.ui.DiscreteSlider;

import java.io.File;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVideoView;

import garteto.trimmer.RangeSeekBarView;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.DeviceMedia;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoTrimView;

/**
 * The tools of VideoCutterActivity, each opened with the "bundle" the video list sends, its span and
 * option set on the screen, saved through its dialog and run by ExecutionActivity with real ffmpeg on
 * a 6 s 320x240 video with a mono 22050 Hz sound.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

    File video;
    VideoCutterActivity activity;
    Intent execution;

    @Before
    public void makeVideo() throws Exception {
        video = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        video.getParentFile().mkdirs();
        ExecutionActivityTest.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=6:size=320x240:rate=25",
                "-f", "lavfi", "-i", "sine=duration=6:sample_rate=22050", "-ac", "1", "-g", "25", "-pix_fmt", "yuv420p",
                "-shortest", video.getPath());
        DeviceMedia.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void leave() {
        // finish() resets the trimmer's shared settings, as leaving the screen does
        if (activity != null) activity.finish();
    }

    @Test
    public void cutKeepsTheSpan() throws Exception {
        open("videoCutter");
        drag(0, 1000);
        drag(6000, 4000);
        String out = save("videoTrimOptions", R.id.btn_cutter_convert);
        assertTrue(out, out.contains("codec_type=video") && out.contains("codec_type=audio"));
        assertEquals(3.0, duration(out), 0.3);
    }

    @Test
    public void muteDropsTheSound() throws Exception {
        open("muteVideo");
        drag(6000, 4000);
        String out = save("videoTrimOptions", R.id.btn_cutter_convert);
        assertTrue(out, out.contains("codec_type=video") && !out.contains("codec_type=audio"));
        assertEquals(4.0, duration(out), 0.3);
    }

    @Test
    public void motionTwiceAsFastHalvesTheLength() throws Exception {
        open("changeMotion");
        DiscreteSlider slider = activity.trimmerView.discreteSlider;
        tap(slider, slider.tickX(3));
        assertEquals(2.0, VideoTrimView.playbackSpeed, 0);
        String out = save("replaceAndMotionChangesDialog", R.id.btn_convertAndMerge);
        assertEquals(3.0, duration(out), 0.3);
        // the execution screen's progress runs over the output's length
        assertEquals(3000, execution.getIntExtra("duration", 0), 100);
    }

    @Test
    public void gifTakesTheChosenResolution() throws Exception {
        open("videoToGif");
        drag(6000, 3000);
        ((SeekBar) activity.findViewById(R.id.seekBar_resolution)).setProgress(50);
        String out = save("replaceAndMotionChangesDialog", R.id.btn_convertAndMerge);
        assertTrue(out, out.contains("codec_name=gif|codec_type=video|width=160|height=120"));
        assertEquals(3.0, duration(out), 0.3);
    }

    @Test
    public void mirrorSideBySideDoublesTheWidth() throws Exception {
        open("isMirror");
        activity.findViewById(R.id.iv_side_by_side).performClick();
        String out = save("replaceAndMotionChangesDialog", R.id.btn_convertAndMerge);
        assertTrue(out, out.contains("width=640|height=240"));
    }

    @Test
    public void resizeScalesToTheChosenSize() throws Exception {
        open("isResize");
        ((SeekBar) activity.findViewById(R.id.seekBar_resolution)).setProgress(50);
        String out = save("replaceAndMotionChangesDialog", R.id.btn_convertAndMerge);
        assertTrue(out, out.contains("width=160|height=120"));
    }

    @Test
    public void rotateRightTurnsThePicture() throws Exception {
        open("isRotate");
        activity.findViewById(R.id.linear_rotateRight).performClick();
        String out = save("replaceAndMotionChangesDialog", R.id.btn_convertAndMerge);
        assertTrue(out, out.contains("width=240|height=320"));
    }

    @Test
    public void boomerangPlaysTheSpanForthAndBack() throws Exception {
        open("isBoomerang");
        drag(6000, 2000);
        String out = save("replaceAndMotionChangesDialog", R.id.btn_convertAndMerge);
        // six 2 s segments at 0.3 speed-up, without sound
        assertFalse(out, out.contains("codec_type=audio"));
        assertEquals(3.6, duration(out), 0.3);
    }

    @Test
    public void replaceAudioTakesThePickedSound() throws Exception {
        File song = new File(Environment.getExternalStorageDirectory(), "Music/song.mp3");
        song.getParentFile().mkdirs();
        ExecutionActivityTest.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=880:duration=8:sample_rate=48000",
                "-ac", "2", song.getPath());
        open("replaceAudio");
        drag(6000, 3000);
        activity.findViewById(R.id.btn_select_audio).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AudioListActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1212, picker.requestCode);
        assertTrue(picker.intent.getBooleanExtra("audioSelector", false));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("audioFile", song.getPath()).putExtra("audioTitle", "song"));
        assertEquals("song", VideoTrimView.audioTitleText.getText().toString());

        String out = save("replaceAndMotionChangesDialog", R.id.btn_convertAndMerge);
        assertTrue(out, out.contains("codec_type=audio|sample_rate=48000|channels=2"));
        assertEquals(3.0, duration(out), 0.3);
    }

    /** Opened before storage access is given, the tool takes its title once access is granted. */
    @Test
    public void grantAfterOpeningTitlesTheTool() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(MainActivityNewTest.STORAGE);
        activity = Robolectric.buildActivity(VideoCutterActivity.class, intent("muteVideo")).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivityNewTest.STORAGE);
        activity.onRequestPermissionsResult(1, MainActivityNewTest.STORAGE, new int[] {0, 0});
        assertEquals("Mute Video", activity.getSupportActionBar().getTitle().toString());
    }

    /** The intent a tap in the video list sends for the tool. */
    Intent intent(String tool) {
        Bundle bundle = new Bundle();
        bundle.putString("path", video.getPath());
        bundle.putString("title", "clip");
        bundle.putString("resolution", "320x240");
        bundle.putString("width", "320");
        bundle.putString("height", "240");
        bundle.putBoolean(tool, true);
        return new Intent(RuntimeEnvironment.getApplication(), VideoCutterActivity.class).putExtra("bundle", bundle);
    }

    /** Opens the tool as a tap in the video list does; the VideoView then prepares on the file, as the device's does. */
    void open(String tool) throws Exception {
        activity = Robolectric.buildActivity(VideoCutterActivity.class, intent(tool)).setup().get();
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(video.getPath());
        player.prepare();
        ShadowVideoView videoView = shadowOf(VideoTrimView.videoView);
        videoView.setDuration(player.getDuration());
        videoView.getOnPreparedListener().onPrepared(player);
        idle();
    }

    /** Drags the range bar's thumb at one time (ms) to another. */
    void drag(long from, long to) {
        RangeSeekBarView bar = activity.trimmerView.rangeSeekBar;
        float y = bar.getHeight() / 2f, x = bar.toScreen(bar.toNormalized(from)), x2 = bar.toScreen(bar.toNormalized(to));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x2, y, 0));
        assertEquals(to, from == 0 ? VideoTrimView.leftProgress : VideoTrimView.rightProgress, 10);
    }

    static void tap(View view, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    /** Taps save in the menu and OK in the dialog, runs the ExecutionActivity started and probes its output. */
    String save(String dialogTag, int okButton) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.video_cut);
        idle();
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag)).getDialog();
        dialog.findViewById(okButton).performClick();
        execution = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExecutionActivity.class.getName(), execution.getComponent().getClassName());
        ExecutionActivityTest.runToEnd(execution);
        return ExecutionActivityTest.run("ffprobe", "-v", "error", "-show_entries",
                "stream=codec_name,codec_type,width,height,sample_rate,channels:format=duration", "-of", "compact",
                execution.getStringExtra("filepath")).trim();
    }

    static double duration(String probe) {
        Matcher m = Pattern.compile("duration=([\\d.]+)").matcher(probe);
        assertTrue(probe, m.find());
        return Double.parseDouble(m.group(1));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
