/*
 * Closes an input stream without letting an IOException from close reach the caller; such failures
 * are logged at WARNING instead.
 */
package garteto.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final public class Closeables {

    public static final Logger logger = Logger.getLogger(Closeables.class.getName());

    /**
     * A null stream is ignored. Only IOException is caught, so runtime exceptions from close still
     * propagate.
     */
    public static void closeQuietly(@NullableDecl InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                try {
                    // Never taken; keeps the IOException catch below legal.
                    if (false) {
                        throw (IOException) null;
                    }
                    // logp names the source class and method explicitly rather than letting the
                    // logger infer them from the stack.
                    logger.logp(Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", e);
                } catch (IOException e2) {
                    // Only reachable through the dead branch above, so in practice this never
                    // throws.
                    throw new AssertionError(e2);
                }
            }
        }
    }
}
