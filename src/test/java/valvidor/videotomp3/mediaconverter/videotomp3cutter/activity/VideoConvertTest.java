package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivityTest.probe;
import static valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivityTest.run;
import static valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivityTest.runToEnd;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import garteto.media.ItemMoveCallback;
import garteto.model.MediaFileDetails;
import garteto.trimmer.RangeSeekBarView;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.DeviceMedia;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.cropViewClass.CropVideoView;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.trimmervideo.VideoCropToMp3View;

/**
 * The video list's tools run from the screen the user works in to the file ExecutionActivity writes:
 * video to audio, join, crop and blur mask, on videos made here by ffmpeg (6, 7 and 8 s, oldest first).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoConvertTest {

    File[] videos = new File[3];

    @Before
    public void makeVideos() throws Exception {
        for (int i = 0; i < 3; i++) {
            videos[i] = new File(Environment.getExternalStorageDirectory(), "Movies/clip" + i + ".mp4");
            videos[i].getParentFile().mkdirs();
            run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=" + (6 + i) + ":size=320x240:rate=25",
                    "-f", "lavfi", "-i", "sine=duration=" + (6 + i), "-shortest", videos[i].getPath());
            videos[i].setLastModified(1600000000000L + i * 10000L);
        }
        DeviceMedia.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Video to MP3: a video found by the search, cut on the range bar from 1.5 s to 5 s, becomes a 3.5 s MP3; a 1 s span is refused. */
    @Test
    public void videoToMp3WritesTheCutSpan() throws Exception {
        VideoListActivity list = openList("videoToAudio");
        list.searchView.setQuery("clip1", false);
        for (int i = 0; i < 100 && list.videoAdapter.getItemCount() != 1; i++) {
            Thread.sleep(20);
            idle();
        }
        tapVideo(list, 0);
        VideoConverterActivity converter = Robolectric.buildActivity(VideoConverterActivity.class, nextStarted()).setup().get();
        VideoCropToMp3View view = converter.trimmerView;
        prepare(VideoCropToMp3View.videoView, videos[1]);
        view.findViewById(R.id.btn_cut).performClick();
        idle();
        RangeSeekBarView bar = view.rangeSeekBar;
        drag(bar, bar.toScreen(0), 0, bar.toScreen(bar.toNormalized(1500)), 0);
        drag(bar, bar.toScreen(1), 0, bar.toScreen(bar.toNormalized(2500)), 0);
        view.findViewById(R.id.iv_trim_confirm).performClick();
        assertEquals("Please select at least 3 seconds of video", ShadowToast.getTextOfLatestToast());
        assertFalse(view.findViewById(R.id.btn_convertAndMerge).isEnabled());
        drag(bar, bar.toScreen(bar.toNormalized(2500)), 0, bar.toScreen(bar.toNormalized(5000)), 0);
        view.findViewById(R.id.iv_trim_confirm).performClick();
        view.findViewById(R.id.btn_convertAndMerge).performClick();

        File out = new File(Environment.getExternalStorageDirectory(), "Video to mp3 Converter/Video To Audio/clip1.mp3");
        runToEnd(nextStarted());
        String probe = probe(out);
        assertTrue(probe, probe.startsWith("codec_type=audio\nduration="));
        assertEquals(3.5, VideoToolsTest.duration(probe), 0.1);
    }

    /** Newest and oldest first order the list by the files' dates, across days, months and years. */
    @Test
    public void dateSortsFollowTheFilesDates() throws Exception {
        videos[0].setLastModified(1609804800000L); // 5 January 2021
        videos[1].setLastModified(1576800000000L); // 20 December 2019
        videos[2].setLastModified(1591747200000L); // 10 June 2020
        VideoListActivity list = openList("videoToAudio");
        shadowOf(list).clickMenuItem(R.id.sortDateDesc);
        assertEquals(Arrays.asList(videos[0].getPath(), videos[2].getPath(), videos[1].getPath()), paths(list));
        shadowOf(list).clickMenuItem(R.id.sortDateAsc);
        assertEquals(Arrays.asList(videos[1].getPath(), videos[2].getPath(), videos[0].getPath()), paths(list));
    }

    static List<String> paths(VideoListActivity list) {
        List<String> paths = new ArrayList<>();
        for (MediaFileDetails video : list.videoItems) paths.add(video.artist);
        return paths;
    }

    /** Join: Next waits for two picks; three picked on the list, the middle one removed and the other two swapped give one 14 s video. */
    @Test
    public void joinWritesTheChosenVideosInOrder() throws Exception {
        VideoListActivity list = openList("isVideoMerge");
        assertFalse(list.nextButton.isEnabled());
        for (int i = 0; i < 3; i++) tapVideo(list, i);
        list.findViewById(R.id.btn_next).performClick();
        VideoConverterActivity converter = Robolectric.buildActivity(VideoConverterActivity.class, nextStarted()).setup().get();
        VideoCropToMp3View view = converter.trimmerView;
        idle();
        holder(view.mergeRecycler, 1).itemView.findViewById(R.id.iv_remove_video).performClick();
        idle();
        new ItemMoveCallback(view.mergeAdapter).onMove(view.mergeRecycler, holder(view.mergeRecycler, 0), holder(view.mergeRecycler, 1));
        view.fileNameInput.setText("joined");
        view.findViewById(R.id.btn_convertAndMerge).performClick();

        Intent intent = nextStarted();
        List<String> inputs = new ArrayList<>();
        String[] command = intent.getStringArrayExtra("command");
        for (int i = 0; i < command.length; i++) if (command[i].equals("-i")) inputs.add(command[i + 1]);
        assertEquals(Arrays.asList(videos[2].getPath(), videos[0].getPath()), inputs);
        runToEnd(intent);
        File out = new File(Environment.getExternalStorageDirectory(), "Video to mp3 Converter/Join Video/joined.MP4");
        assertTrue(probe(out).matches("(?s)codec_type=video\ncodec_type=audio\nduration=14\\.0.*"));
    }

    /** Crop: the window made smaller by its corner gives a video of the window's size. */
    @Test
    public void cropWritesTheWindowsSize() throws Exception {
        Rect crop = runCropScreen("isCrop");
        assertEquals(crop.right + "x" + crop.bottom, size(new File(Environment.getExternalStorageDirectory(),
                "Video to mp3 Converter/Crop Video/clip0.mp4")));
    }

    /** Blur mask: the window's part is blurred and laid back over the video, which keeps its size. */
    @Test
    public void blurMaskKeepsTheSize() throws Exception {
        Rect crop = runCropScreen("isBlurMask");
        String filter = lastCommand[Arrays.asList(lastCommand).indexOf("-filter_complex") + 1];
        assertEquals(String.format("crop=%d:%d:%d:%d,boxblur=25[fg];[0:v][fg]overlay=%d:%d", crop.right, crop.bottom,
                crop.left, crop.top, crop.left, crop.top), filter);
        assertEquals("320x240", size(new File(Environment.getExternalStorageDirectory(),
                "Video to mp3 Converter/Blur Mask/clip0.mp4")));
    }

    String[] lastCommand;

    /** Opens the first video on the crop screen, drags the window's bottom-right corner in and saves. */
    Rect runCropScreen(String flag) throws Exception {
        tapVideo(openList(flag), 0);
        VideoCropActivity crop = Robolectric.buildActivity(VideoCropActivity.class, nextStarted()).setup().get();
        prepare(CropVideoView.videoView, videos[0]);
        Rect before = crop.cropView.getCropRect();
        RectF window = crop.cropView.windowOnView();
        drag(crop.cropView, window.right, window.bottom, window.right - 60, window.bottom - 30);
        Rect after = crop.cropView.getCropRect();
        assertTrue(after.right < before.right && after.bottom < before.bottom);
        shadowOf(crop).clickMenuItem(R.id.video_cut);
        idle();
        DialogFragment dialog = (DialogFragment) crop.getSupportFragmentManager().findFragmentByTag("replaceAndMotionChangesDialog");
        dialog.getDialog().findViewById(R.id.btn_convertAndMerge).performClick();
        Intent intent = nextStarted();
        lastCommand = intent.getStringArrayExtra("command");
        runToEnd(intent);
        return after;
    }

    static VideoListActivity openList(String flag) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra(flag, true);
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && list.videoAdapter == null; i++) {
            Thread.sleep(50);
            idle();
        }
        idle();
        return list;
    }

    static void tapVideo(VideoListActivity list, int position) {
        holder(list.videoRecycler, position).itemView.findViewById(R.id.linear_videoView).performClick();
        idle();
    }

    static RecyclerView.ViewHolder holder(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    /** The player's prepare, which Robolectric's VideoView never reaches by itself. */
    static void prepare(VideoView videoView, File video) throws Exception {
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(video.getPath());
        player.prepare();
        shadowOf(videoView).setDuration(player.getDuration());
        shadowOf(videoView).getOnPreparedListener().onPrepared(player);
        idle();
    }

    static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String size(File video) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries", "stream=width,height", "-of",
                "csv=s=x:p=0", video.getPath()).trim();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
