/*
 * Sits in front of a previous uncaught-exception handler: each uncaught throwable goes first to
 * the reporter and then to the previous handler, if there is one.
 */
package garteto.ads;

public final class ExceptionHandlerWrapper implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ExceptionReporter reporter;

    public ExceptionHandlerWrapper(ExceptionReporter reporter, Thread.UncaughtExceptionHandler defaultHandler) {
        this.reporter = reporter;
        this.defaultHandler = defaultHandler;
    }

    @Override  // java.lang.Thread$UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // If reporting throws, the failure is logged, and the finally block still delegates even
        // if logging throws; the early return stops the previous handler being called twice.
        try {
            this.reporter.reportException(throwable);
        }
        catch(Throwable reportFailure) {
            try {
                AdLog.logMessage("AdMob exception reporter failed reporting the exception.");
            }
            finally {
                Thread.UncaughtExceptionHandler fallbackHandler = this.defaultHandler;
                if(fallbackHandler != null) {
                    fallbackHandler.uncaughtException(thread, throwable);
                }
            }
            return;
        }
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if(handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
