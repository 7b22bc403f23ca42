/*
 * Single-method contract; MeasurementFileLockFlag implements it by reading a boolean flag.
 */
package garteto.measurement2;

public interface BooleanFlag {
    boolean fileLockStateCheck();
}
