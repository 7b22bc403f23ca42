package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garteto.media.FormatUtils;
import garteto.utils.AppUtils;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.DeviceMedia;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

/**
 * The execution screen running real ffmpeg on a video made here, started with the extras the tools send.
 */
@RunWith(RobolectricTestRunner.class)
public class ExecutionActivityTest {

    File video;

    @Before
    public void makeVideo() throws Exception {
        video = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        video.getParentFile().mkdirs();
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=4:size=320x240:rate=25", "-f", "lavfi",
                "-i", "sine=duration=4", "-shortest", video.getPath());
        DeviceMedia.install();
    }

    /** Video to MP3 (the extras VideoCropToMp3View sends): the span 1 s to 3 s becomes a 2 s MP3. */
    @Test
    public void videoToMp3WritesTheSpan() throws Exception {
        File dir = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"), "Video To Audio");
        dir.mkdirs();
        File out = new File(dir, "song.MP3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecutionActivity.class);
        intent.putExtra("isVideoToMp3", true);
        intent.putExtra("isVideo", false);
        intent.putExtra("final_startPosition", FormatUtils.formatDuration(1000L));
        intent.putExtra("final_endPosition", FormatUtils.formatDuration(3000L));
        intent.putExtra("extension", "MP3");
        intent.putExtra("command", new String[]{"-i", video.getPath(), "-ss", FormatUtils.formatElapsedTime(1000L),
                "-to", FormatUtils.formatElapsedTime(3000L), "-vn", "-acodec", "mp3", "-ar", "44100", "-ac", "2",
                "-af", "volume=1.0", "-af", "afade=t=in:st=1:d=0,afade=t=out:st=3:d=0", "-b:a", "192k",
                "-preset", "ultrafast", out.getPath()});
        intent.putExtra("filepath", out.getPath());
        intent.putExtra("titleForConvert", "clip");
        intent.putExtra("videoThumb", video.getPath());
        intent.putExtra("duration", 2000L);
        intent.putExtra("new_videoName", "song.MP3");
        intent.putExtra("title", "clip");
        ExecutionActivity activity = runToEnd(intent);

        assertEquals("codec_type=audio\nduration=2.0", probe(out).replaceAll("(duration=\\d\\.\\d)\\d*", "$1"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_execution_result).getVisibility());
        assertEquals(2000, activity.mediaPlayer.getDuration(), 100);
    }

    /** Mute video (VideoTrimDialog's extras, stable mode): the cut keeps the picture and drops the sound. */
    @Test
    public void muteVideoDropsTheAudio() throws Exception {
        File out = new File(Environment.getExternalStorageDirectory(), "Video to mp3 Converter/Mute Video/quiet.mp4");
        out.getParentFile().mkdirs();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecutionActivity.class);
        intent.putExtra("filepath", out.getPath());
        intent.putExtra("titleForConvert", "quiet");
        intent.putExtra("videoThumb", video.getPath());
        intent.putExtra("command", new String[]{"-i", video.getPath(), "-s", "320x240", "-crf", "24",
                "-avoid_negative_ts", "1", "-ss", "00:01", "-to", "00:03", "-ar", "44100", "-ac", "1", "-b:a", "320k",
                "-preset", "ultrafast", out.getPath()});
        intent.putExtra("duration", 4000);
        intent.putExtra("new_videoName", "quiet.mp4");
        intent.putExtra("isVideo", true);
        intent.putExtra("muteVideo", true);
        runToEnd(intent);

        assertTrue(probe(out).startsWith("codec_type=video\nduration=2."));
    }

    static ExecutionActivity runToEnd(Intent intent) throws InterruptedException {
        ExecutionActivity activity = Robolectric.buildActivity(ExecutionActivity.class, intent).setup().get();
        for (int i = 0; i < 600 && !activity.finished; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("ffmpeg finished", activity.finished);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String probe(File f) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration", "-of",
                "default=noprint_wrappers=1", f.getPath()).trim();
    }

    static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(output, 0, p.waitFor());
        return output;
    }
}
