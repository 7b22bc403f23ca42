package garteto.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

/**
 * Turns an ad request into the server's parsed answer, within a time limit, and reports the HTTP
 * error code of a failed request.
 */
public final class AdErrorHandler extends ResponseAsyncFunction {
    /** The message of a failed request; group 1 is the HTTP status code. */
    public static final Pattern pattern = Pattern.compile("Received error HTTP response code: (.*)");
    public final SessionParams sessionParams;
    public final AdLoadCallback holder;
    public final Executor executor;
    public final ScheduledExecutorService timeoutExecutor;
    public final AdErrorReporter errorReporter;

    public AdErrorHandler(ListenerRegistry2 registry, SessionParams sessionParams, AdLoadCallback holder, Executor executor,
            ScheduledExecutorService timeoutExecutor, AdErrorReporter errorReporter) {
        super(registry);
        this.sessionParams = sessionParams;
        this.holder = holder;
        this.executor = executor;
        this.timeoutExecutor = timeoutExecutor;
        this.errorReporter = errorReporter;
    }
}
