/*
 * The way one throwable records another as suppressed; this document has a system-backed and a
 * weak-map-backed subclass.
 */
package garteto.io;

public abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
