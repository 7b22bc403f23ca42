/*
 * Immutable outcome of an operation: a success flag and an error message, both set once in the
 * constructor.
 */
package garteto.ads;

public final class OperationResult
{
    public final boolean success;
    public final String errorMessage;
    
    public OperationResult(final boolean success, final String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }
}
