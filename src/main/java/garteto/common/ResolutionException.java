/*
 * A checked exception carrying a status code and an Intent alongside its message, both final and
 * set once in the constructor.
 */
package garteto.common;

import android.content.Intent;

public class ResolutionException extends Exception {
    public final int statusCode;
    public final Intent intent;

    public ResolutionException(int statusCode, String message, Intent intent) {
        super(message);
        this.statusCode = statusCode;
        this.intent = intent;
    }
}
