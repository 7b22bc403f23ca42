package garteto.ads;

import android.annotation.TargetApi;

/**
 * The platform helpers for API level 26 and up.
 */
@TargetApi(26)
public class ViewCompatApi26 extends MultiWindowDetector {
}
