// A stand-in for the device's ffmpeg library: runs Debian's ffmpeg binary (/usr/bin/ffmpeg) with the
// argument list the app builds, so the output file is real.
package ffmpeg;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs ffmpeg with an argument list on its own thread. Progress is the time= of ffmpeg's stderr
 * against the expected length; the end of the run reports the exit code. cancel() stops the process.
 */
public class FFmpegRunner implements Runnable {

    /**
     * Receives the run's progress and its end, on the runner's thread.
     */
    public interface Callback {
        /** Percent of the expected length written so far, 0 to 100. */
        void onProgress(int percent);

        /** The process's exit code: 0 when ffmpeg finished the output. */
        void onFinish(int exitCode);
    }

    public static String binary = "/usr/bin/ffmpeg";
    /** hh:mm:ss.xx as ffmpeg prints it after time= and Duration:. */
    public static final Pattern TIME = Pattern.compile("(-?)(\\d+):(\\d{2}):(\\d{2}(?:\\.\\d+)?)");

    public final String[] arguments;
    public final Callback callback;
    /** Expected length of the output in ms; with none, the first input's Duration is taken. */
    public long durationMs;
    /** ffmpeg's messages without the progress lines. */
    public final StringBuilder log = new StringBuilder();
    public volatile Process process;
    public volatile boolean cancelled;

    public FFmpegRunner(String[] arguments, long durationMs, Callback callback) {
        this.arguments = arguments;
        this.durationMs = durationMs;
        this.callback = callback;
    }

    /** Starts the run on a new thread. */
    public FFmpegRunner start() {
        new Thread(this, "ffmpeg").start();
        return this;
    }

    public void cancel() {
        cancelled = true;
        Process p = process;
        if (p != null) p.destroy();
    }

    @Override
    public void run() {
        int exitCode;
        try {
            List<String> cmd = new ArrayList<>();
            cmd.add(binary);
            cmd.addAll(Arrays.asList(arguments));
            Process p = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            process = p;
            // nothing answers on stdin, so an existing output file is not overwritten
            p.getOutputStream().close();
            if (cancelled) p.destroy();
            Reader err = new InputStreamReader(p.getErrorStream());
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = err.read()) != -1) {
                // progress lines end in \r, messages in \n
                if (c == '\r' || c == '\n') {
                    onLine(line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            onLine(line.toString());
            exitCode = p.waitFor();
        } catch (IOException e) {
            log.append(e).append('\n');
            exitCode = -1;
        } catch (InterruptedException e) {
            process.destroy();
            exitCode = -1;
        }
        callback.onFinish(exitCode);
    }

    public void onLine(String line) {
        if (line.isEmpty()) return;
        int t = line.lastIndexOf("time=");
        if (t < 0) {
            log.append(line).append('\n');
            int d = line.indexOf("Duration: ");
            if (durationMs <= 0 && d >= 0) durationMs = parseTime(line, d + 10);
        } else if (durationMs > 0) {
            long ms = parseTime(line, t + 5);
            if (ms >= 0) callback.onProgress((int) Math.min(100, ms * 100 / durationMs));
        }
    }

    /**
     * The time at index i in ms, 0 for a negative one, -1 where there is none (N/A).
     */
    public static long parseTime(String s, int i) {
        Matcher m = TIME.matcher(s);
        if (!m.find(i) || m.start() != i) return -1;
        if (!m.group(1).isEmpty()) return 0;
        return Long.parseLong(m.group(2)) * 3600000 + Long.parseLong(m.group(3)) * 60000
                + Math.round(Double.parseDouble(m.group(4)) * 1000);
    }
}
