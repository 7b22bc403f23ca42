/*
 * A stand-in for Play services' AppMeasurementDynamiteService, the measurement service the
 * measurement dynamite module provides. DynamiteModule finds no module here, so none is created;
 * the tasks that take one read the measurement context it holds.
 */
package com.google.android.gms.measurement.internal;

import garteto.measurement.AppServiceContext;

public final class AppMeasurementDynamiteService {
    public AppServiceContext if__2;
}
