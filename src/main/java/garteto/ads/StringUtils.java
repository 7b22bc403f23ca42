/*
 * Small string helper that maps empty input to null.
 */
package garteto.ads;

import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class StringUtils {
    static {
        // The logger is created and immediately discarded.
        Logger.getLogger(StringUtils.class.getName());
    }

    /**
     * Both null and "" give null; whitespace such as " " is returned unchanged.
     */
    public static String nullIfEmpty(@NullableDecl String input) {
        if (input == null || input.isEmpty()) {
            return null;
        }
        return input;
    }
}
