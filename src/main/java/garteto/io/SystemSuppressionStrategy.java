/*
 * Records suppression on the throwable itself, so Throwable.addSuppressed's own checks on
 * self-suppression and null apply.
 */
package garteto.io;

final public class SystemSuppressionStrategy extends SuppressionStrategy {

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
