/*
 * Formatting helpers for times, dates and byte counts, plus option tables for audio output. Three
 * methods turn milliseconds into clock strings of different shapes. One adds hundredths and caps
 * at 99 hours, one shows hours only when nonzero, and one always uses three parts. The tables are
 * read by index, so paired arrays must stay aligned.
 */
package garteto.media;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FormatUtils {
    /**
     * Parallel to bitrateValues: label i goes with value i. For example, index 6, "130kb/s
     * VBR(slow)", pairs with "6", so both arrays must keep the same length and order.
     */
    public static String[] bitrateLabels =
            new String[]{"32kb/s CBR", "64kb/s CBR", "128kb/s CBR", "192kb/s CBR",
                    "256kb/s CBR", "320kb/s CBR", "130kb/s VBR(slow)", "190kb/s VBR(slow)", "245kb/s VBR(slow)"};

    public static String[] bitrateValues =
            new String[]{"32", "64", "128", "192", "256", "320", "6", "3", "0"};

    /**
     * Holds one more entry than audioCodecNames, "AAC(Fast)", so the two arrays use different
     * indexes after AAC.
     */
    public static String[] codecNamesWithEncoders =
            new String[]{"MP3", "AAC", "AAC(Fast)", "WAV", "OGG", "FLAC"};

    public static String[] audioCodecNames =
            new String[]{"MP3", "AAC", "WAV", "OGG", "FLAC"};

    /**
     * Zero or negative input gives all zeros, and 100 hours or more gives "99:59:59" with no
     * fraction. The fraction is hundredths of a second. For example, 3,725,450 ms
     * gives 3725 s, 62 min and 1 h, shown as "01:02:05.45".
     */
    public static String formatElapsedTime(final long millis) {
        final String elapsedTime;
        long time = millis / 1000;
        if (millis <= 0) {
            elapsedTime = "00:00:00.00";
        } else {
            // The cast applies to time before the division, so min is a count of whole minutes.
            final int min = (int) time / 60;
            final int h = min / 60;
            if (min < 60) {
                // 00:00:00.00 format
                elapsedTime = String.format("00:%s:%s.%s",
                        padTwoDigits(min),
                        padTwoDigits(time % 60),
                        padTwoDigits((int) (millis % 1000) / 10));
            } else {
                // 60 minutes or more; capped at 99:59:59.
                if (h > 99) {
                    elapsedTime = "99:59:59";
                } else {
                    elapsedTime = String.format("%s:%s:%s.%s",
                            padTwoDigits(h),
                            padTwoDigits(min % 60),
                            padTwoDigits((int) (time - h * 3600L - (min % 60) * 60)),
                            padTwoDigits((int) (millis % 1000) / 10));
                }
            }
        }
        return elapsedTime;
    }

    @SuppressLint("DefaultLocale")
    public static String formatDuration(final long duration) {
        // Each part comes from whole seconds. For example, 3,725,000 ms gives 5 s, 62 % 60 = 2 min
        // and 1 h, so "01:02:05". 125,000 ms has no hours and gives "02:05".
        final int seconds = (int) (duration / 1000 % 60);
        final int minutes = (int) (duration / 1000 / 60 % 60);
        final int hours = (int) (duration / 1000 / 3600);
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    public static String formatDateTime(final long millis) {
        // A new formatter on each call means threads never share a SimpleDateFormat, which holds
        // mutable state. "yyy" prints the full year and hh is the 1 to 12 hour, both in the
        // default time zone.
        final SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyy hh:mm:ss", Locale.US);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return formatter.format(calendar.getTime());
    }

    /**
     * Formats a number of bytes in a human readable form
     *
     * @param bytes The number of bytes to format
     * @param si    If {@code true} base 1000 will be used for the conversion,
     *              otherwise base 1024 will be.
     * @return The formatted string
     */
    public static String formatFileSize(final long bytes, final boolean si) {
        final int unit = si ? 1000 : 1024;
        // Values below one unit, including negatives, print as plain bytes, so exp below is at
        // least 1.
        if (bytes < unit) {
            return bytes + " B";
        }

        // Get appropriate prefix
        final int exp = (int) (Math.log(bytes) / Math.log(unit));
        // exp is the largest power of unit that fits. For example, 1536 bytes with si false gives
        // exp 1, prefix K and 1536 / 1024 = 1.5, so "1.5 KB". Long.MAX_VALUE is below 1000^7, so
        // exp is at most 6 and charAt(exp - 1) stays within the six prefixes.
        final String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + "";

        // Format
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    @SuppressLint("DefaultLocale")
    public static String formatDurationString(final String durationStr) {
        if (durationStr == null) {
            return "";
        }
        // A value that already holds a colon is returned unchanged. Any other value must be a
        // whole number of milliseconds, or Long.parseLong throws NumberFormatException to the
        // caller.
        if (durationStr.contains(":")) {
            return durationStr;
        }
        final long dur = Long.parseLong(durationStr);
        // Hours are not wrapped, so a parsed value always yields three colon-separated parts. For
        // example, 3,725,000 ms gives "01:02:05" and 360,000,000 ms gives "100:00:00".
        final long hours = TimeUnit.MILLISECONDS.toHours(dur);
        final long minutesLeft =
                TimeUnit.MILLISECONDS.toMinutes(dur) %
                        TimeUnit.HOURS.toMinutes(1);
        final long secondsLeft =
                TimeUnit.MILLISECONDS.toSeconds(dur) %
                        TimeUnit.MINUTES.toSeconds(1);
        final String seconds = String.format("%02d:%02d:%02d", hours, minutesLeft, secondsLeft);

        return seconds;
    }

    public static String padTwoDigits(final long num) {
        // Pads only 0 to 9; for example, 7 gives "07", while 12 and -3 print unchanged.
        String str = num < 10 && num >= 0 ? "0" + num : num + "";
        return str;
    }

}
