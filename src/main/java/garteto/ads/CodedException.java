/*
 * Exception that carries an integer code; getErrorCode extracts a code from this type or from
 * ErrorCodeException and falls back to 0.
 */
package garteto.ads;

public class CodedException extends Exception {
    public final int code;

    public CodedException(int i) {
        this.code = i;
    }

    public static int getErrorCode(Throwable th) {
        if (th instanceof CodedException) {
            return ((CodedException) th).code;
        }
        // Any other throwable, including null, gives 0, since instanceof is false for null.
        return th instanceof ErrorCodeException ? ((ErrorCodeException) th).errorCode : 0;
    }

    public CodedException(String message, int i) {
        super(message);
        this.code = i;
    }

    /**
     * With only a message and cause, the code is 0, matching the fallback of getErrorCode.
     */
    public CodedException(String message, Throwable cause) {
        super(message, cause);
        this.code = 0;
    }
}
