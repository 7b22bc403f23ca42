package garteto.ads;

import java.io.PrintWriter;

/**
 * How a throwable's suppressed exceptions are added and its stack trace printed.
 */
public abstract class ThrowableHandler {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);

    public abstract void printStackTrace(Throwable throwable, PrintWriter writer);
}
