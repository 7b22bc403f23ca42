/*
 * Checked exception that carries a message together with an integer error code chosen by the
 * thrower.
 */
package garteto.ads;

public final class ErrorCodeException extends Exception
{
    public final int errorCode;
    
    public ErrorCodeException(final String s, final int errorCode) {
        super(s);
        this.errorCode = errorCode;
    }
}
