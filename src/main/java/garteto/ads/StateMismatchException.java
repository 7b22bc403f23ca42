/*
 * Unchecked IllegalStateException subtype built from a key, an old state and a target state.
 */
package garteto.ads;

public final class StateMismatchException extends IllegalStateException {

    public StateMismatchException(final Key2 key, final int oldState, final long targetState) {
    }

}
