package garteto.ads;

import java.io.PrintWriter;

/**
 * Prints a throwable's stack trace, with its causes and suppressed throwables.
 */
public final class StackTracePrinter {
    public static final StackTracePrinter instance = new StackTracePrinter();

    public final void printTo(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
