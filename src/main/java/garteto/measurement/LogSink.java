package garteto.measurement;

/**
 * One level of the measurement log: hands each message and up to three arguments to the
 * dispatcher with its priority and whether it skips logcat or the stored sample.
 */
public final class LogSink {
    public final LogDispatcher dispatcher;
    public final int level;
    public final boolean skipLogcat;
    public final boolean skipStore;

    public LogSink(LogDispatcher dispatcher, int level, boolean skipLogcat, boolean skipStore) {
        this.dispatcher = dispatcher;
        this.level = level;
        this.skipLogcat = skipLogcat;
        this.skipStore = skipStore;
    }

    public final void log(String message) {
        this.dispatcher.logInternal(this.level, this.skipLogcat, this.skipStore, message, null, null, null);
    }

    public final void log(String message, Object arg) {
        this.dispatcher.logInternal(this.level, this.skipLogcat, this.skipStore, message, arg, null, null);
    }

    public final void log(String message, Object arg1, Object arg2) {
        this.dispatcher.logInternal(this.level, this.skipLogcat, this.skipStore, message, arg1, arg2, null);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        this.dispatcher.logInternal(this.level, this.skipLogcat, this.skipStore, message, arg1, arg2, arg3);
    }
}
