package garteto.ads;

import android.os.IInterface;

/**
 * Binder interface of the listener that hears a custom template ad load
 * (IOnCustomTemplateAdLoadedListener). Builders only keep it by template id here.
 */
public interface OnCustomTemplateAdLoadedListener extends IInterface {
}
