package garteto.common2;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Adds nothing to LifecycleCallback; all behaviour is inherited.
 */
public class AlertPrompt extends LifecycleCallback {
}
