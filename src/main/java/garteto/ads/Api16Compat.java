package garteto.ads;

import android.annotation.TargetApi;

/**
 * Empty class marked for API level 16.
 */
@TargetApi(16)
public final class Api16Compat {}
