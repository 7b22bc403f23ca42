/*
 * Turns a queued log message into one sampled entry in preferences. Once the config store is
 * initialized, it builds a compact line from the level, a per-process delimiter and a sequence
 * number. It then keeps that line in a single slot that each new entry replaces with falling odds.
 * The dispatcher's delimiter and sequence fields are shared state set here on first use. When the
 * store is not initialized, the message is only printed.
 */
package garteto.measurement;

import android.content.SharedPreferences;

import garteto.utils.AppUtils;

public final class DeferredLogTask implements Runnable {
    public final LogDispatcher owner;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DeferredLogTask(LogDispatcher logDispatcher, int level, String message, Object arg1, Object arg2,
            Object arg3) {
        this.owner = logDispatcher;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        ConfigStore config = this.owner.serviceContext.getPrefs();
        if (config.isInitialized()) {
            LogDispatcher dispatcher = this.owner;
            // The delimiter is chosen once, on first use: 'C' in the app's main process, 'c'
            // otherwise.
            if (dispatcher.delimiter == '\0') {
                if (dispatcher.serviceContext.config.isMainProcess()) {
                    LogDispatcher current = this.owner;
                    ThreadUtils threads = current.serviceContext.threadUtils;
                    current.delimiter = 'C';
                } else {
                    LogDispatcher current = this.owner;
                    ThreadUtils threads = current.serviceContext.threadUtils;
                    current.delimiter = 'c';
                }
            }
            // A negative sequence triggers a config refresh and a restart at 19000 before the
            // entry is built.
            LogDispatcher current = this.owner;
            if (current.sequence < 0) {
                current.serviceContext.config.refresh();
                current.sequence = 19000;
            }
            // The level indexes this table, so level 6 gives 'E' and level 5 gives 'W'. A level
            // above 8 or below 0 throws StringIndexOutOfBoundsException.
            char levelChar = "01VDIWEA?".charAt(this.level);
            char delimiter = this.owner.delimiter;
            long sequence = this.owner.sequence;
            String formatted = LogDispatcher.formatMessage(true, this.message, this.arg1, this.arg2, this.arg3);
            int capacity = AppUtils.stringLengthPlus(formatted, 24);
            // For example, level 6, delimiter 'C', sequence 19000 and text "boom" give
            // "2EC19000:boom", which is then cut to 1024 characters.
            String entry = new StringBuilder(capacity).append("2").append(levelChar).append(delimiter)
                    .append(sequence).append(":").append(formatted).toString();
            if (entry.length() > 1024) {
                entry = entry.substring(0, 1024);
            }
            SampledLogPref logPref = config.logPref;
            logPref.owner.flush();
            // A stored start value of 0 triggers reset before the count is read.
            if (logPref.owner.getPreferences().getLong(logPref.startKey, 0L) == 0L) {
                logPref.reset();
            }
            if (entry == null) {
                entry = "";
            }
            long count = logPref.owner.getPreferences().getLong(logPref.countKey, 0L);
            if (count <= 0L) {
                SharedPreferences.Editor editor = logPref.owner.getPreferences().edit();
                editor.putString(logPref.valueKey, entry);
                editor.putLong(logPref.countKey, 1L);
                editor.apply();
            } else {
                // Masking the sign bit makes random uniform over 0 to Long.MAX_VALUE. With count
                // 3, nextCount is 4 and the threshold is a quarter of that range, so after n
                // entries each one is the stored value with chance 1/n.
                long random = logPref.owner.getInstallTimeResolver().getSecureRandom().nextLong() & Long.MAX_VALUE;
                long nextCount = count + 1L;
                // Replace the stored entry with probability 1 / nextCount
                boolean replace = random < Long.MAX_VALUE / nextCount;
                SharedPreferences.Editor editor = logPref.owner.getPreferences().edit();
                if (replace) {
                    editor.putString(logPref.valueKey, entry);
                }
                editor.putLong(logPref.countKey, nextCount);
                editor.apply();
            }
            return;
        }
        this.owner.printRaw(6, "Persisted config not initialized. Not logging error/warn");
    }
}
