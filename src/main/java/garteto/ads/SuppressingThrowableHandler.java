/*
 * ThrowableHandler that passes suppression and stack printing straight to the platform Throwable
 * methods.
 */
package garteto.ads;

import java.io.PrintWriter;

public final class SuppressingThrowableHandler extends ThrowableHandler {
    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        th.addSuppressed(th2);
    }

    @Override
    public final void printStackTrace(Throwable th, PrintWriter printWriter) {
        th.printStackTrace(printWriter);
    }
}
