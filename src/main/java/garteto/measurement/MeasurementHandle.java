package garteto.measurement;

import garteto.measurement2.MeasurementCore;

/**
 * The measurement module's API as the ads SDK holds it: a handle on one MeasurementCore.
 */
public final class MeasurementHandle {
    public final MeasurementCore core;

    public MeasurementHandle(MeasurementCore core) {
        this.core = core;
    }
}
