package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garteto.audio.WaveformView;
import garteto.dialogs.AdvancedTrimDialog;
import garteto.dialogs.AudioMergeDialog;
import garteto.dialogs.AudioTrimDialog;
import garteto.model.MediaFileItem;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.DeviceMedia;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

/**
 * The audio tools from the audio list to the file ExecutionActivity writes, on tones made by ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {

    Application app;

    @Before
    public void grantStorage() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Cut audio: the span 2 s to 6 s of an 8 s tone, with 1 s fades, becomes a 4 s MP3. */
    @Test
    public void cutWritesTheSpan() throws Exception {
        AudioCutterActivity cutter = cutterOn8sTone();

        cutter.fadeButton.performClick();
        idle();
        AdvancedTrimDialog fades = (AdvancedTrimDialog) cutter.getSupportFragmentManager().findFragmentByTag("advancedTrimDialog");
        fades.fadeInSpinner.setSelection(1);
        fades.fadeOutSpinner.setSelection(1);
        idle();
        fades.okButton.performClick();
        cutter.cutButton.performClick();
        idle();
        ((AudioTrimDialog) cutter.getSupportFragmentManager().findFragmentByTag("audioTrimDialog")).convertButton.performClick();

        ExecutionActivity execution = ExecutionActivityTest.runToEnd(next());
        assertTrue(Arrays.asList(execution.command).contains("volume=1.0,afade=t=in:st=2:d=1,afade=t=out:st=5:d=1"));
        assertEquals(4.0, seconds(execution.filepath), 0.1);
    }

    /** Cut audio without opening the fade dialog: the command has no fade filter. */
    @Test
    public void cutWithoutFadesHasNoFades() throws Exception {
        AudioCutterActivity cutter = cutterOn8sTone();
        cutter.cutButton.performClick();
        idle();
        ((AudioTrimDialog) cutter.getSupportFragmentManager().findFragmentByTag("audioTrimDialog")).convertButton.performClick();

        ExecutionActivity execution = ExecutionActivityTest.runToEnd(next());
        assertFalse(String.join(" ", execution.command).contains("afade"));
        assertEquals(4.0, seconds(execution.filepath), 0.1);
    }

    /** The cutter on an 8 s tone picked in the audio list, with the span 2 s to 6 s selected. */
    AudioCutterActivity cutterOn8sTone() throws Exception {
        tone("tone", 8);
        DeviceMedia.install();
        AudioListActivity list = openList("audioTrim");
        clickRow(list, 0);
        AudioCutterActivity cutter = Robolectric.buildActivity(AudioCutterActivity.class, next()).setup().get();
        for (int i = 0; i < 200 && (cutter.waveformView.gains == null || cutter.mediaPlayer == null); i++) {
            Thread.sleep(50);
            idle();
        }
        tap(cutter.waveformView, 2000);
        tap(cutter.waveformView, 6000);
        return cutter;
    }

    /** Merge audios: Next waits for two picks; a 6 s and a 7 s tone picked in the list and merged give a 13 s MP3. */
    @Test
    public void mergeSumsTheLengths() throws Exception {
        assertEquals(13.0, seconds(merge("both").filepath), 0.1);
    }

    /** A "/" in the typed merge name becomes "_": the output stays in the Audio Merge folder. */
    @Test
    public void mergeNameWithSlashStaysInTheFolder() throws Exception {
        ExecutionActivity execution = merge("my/both");
        File out = new File(Environment.getExternalStorageDirectory(), "Video to mp3 Converter/Audio Merge/my_both.mp3");
        assertEquals(out, new File(execution.filepath));
        assertEquals(13.0, seconds(out.getPath()), 0.1);
    }

    /** A 6 s and a 7 s tone picked in the merge list and merged under the typed name. */
    ExecutionActivity merge(String name) throws Exception {
        tone("one", 6);
        tone("two", 7);
        DeviceMedia.install();
        AudioListActivity list = openList("audioMerge");
        assertFalse(list.nextButton.isEnabled());
        clickRow(list, 0);
        clickRow(list, 1);
        list.nextButton.performClick();
        SelectedAudioListActivity selected = Robolectric.buildActivity(SelectedAudioListActivity.class, next()).setup().get();
        assertEquals(2, selected.adapter.getItemCount());

        selected.mergeButton.performClick();
        idle();
        AudioMergeDialog merge = (AudioMergeDialog) selected.getSupportFragmentManager().findFragmentByTag("audioMergeConfirmDialog");
        merge.nameInput.setText(name);
        merge.mergeButton.performClick();
        return ExecutionActivityTest.runToEnd(next());
    }

    /** Searching "b" in the merge list and picking both rows shown picks the two "b" files. */
    @Test
    public void picksInASearchAreTheRowsShown() throws Exception {
        tone("apple", 6);
        tone("berry", 7);
        tone("banana", 8);
        DeviceMedia.install();
        AudioListActivity list = openList("audioMerge");
        list.searchView.setQuery("b", false);
        for (int i = 0; i < 100 && list.adapter.getItemCount() != 2; i++) {
            Thread.sleep(20);
            idle();
        }
        clickRow(list, 0);
        clickRow(list, 1);
        assertEquals(2, AudioListActivity.audioItems.size());
        for (MediaFileItem item : AudioListActivity.audioItems) {
            assertTrue(item.mimeType, item.mimeType.startsWith("b"));
        }
    }

    static void tone(String name, int seconds) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Music/" + name + ".mp3");
        file.getParentFile().mkdirs();
        ExecutionActivityTest.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=" + seconds, file.getPath());
    }

    /** The length of an audio file, by ffprobe. */
    static double seconds(String path) throws Exception {
        return Double.parseDouble(ExecutionActivityTest.run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", path).trim());
    }

    /** The audio list in one mode, once its rows are shown. */
    AudioListActivity openList(String mode) throws InterruptedException {
        Intent intent = new Intent(app, AudioListActivity.class).putExtra(mode, true);
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && list.adapter == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return list;
    }

    static void clickRow(AudioListActivity list, int position) {
        // A layout pass first, so rows shown after a search have view holders.
        list.audioRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.audioRecyclerView.layout(0, 0, 1080, 6000);
        View row = list.audioRecyclerView.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(R.id.constraint_nameView).performClick();
        idle();
    }

    /** A finger put down and lifted on the waveform at the given time. */
    static void tap(WaveformView waveform, int ms) {
        float x = waveform.xOf(ms);
        long now = SystemClock.uptimeMillis();
        waveform.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        waveform.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
