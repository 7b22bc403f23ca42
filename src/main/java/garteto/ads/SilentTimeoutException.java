/*
 * A timeout exception that carries only its message.
 */
package garteto.ads;

import java.util.concurrent.TimeoutException;

/**
 * A {@link TimeoutException} that carries no stack trace.
 */
public final class SilentTimeoutException extends TimeoutException {
    public SilentTimeoutException(String str, ErrorDetails errorDetails) {
        super(str);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Storing an empty trace here skips the stack walk at construction, so getStackTrace
        // returns zero elements.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
