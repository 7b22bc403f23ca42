package garteto.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task on one of the dispatcher's threads; an exception it throws is logged with the message
 * given, and kept for anyone waiting on the result.
 */
public final class ExceptionReporter<V> extends FutureTask<V> {
    public final Dispatcher dispatcher;
    public final String message;

    public ExceptionReporter(Dispatcher dispatcher, Runnable runnable, String message) {
        super(runnable, null);
        this.dispatcher = dispatcher;
        this.message = message;
    }

    public ExceptionReporter(Dispatcher dispatcher, Callable<V> callable, String message) {
        super(callable);
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public final void setException(Throwable throwable) {
        this.dispatcher.getLogger().errorSink.log(this.message, throwable);
        super.setException(throwable);
    }
}
