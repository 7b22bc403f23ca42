package garteto.ads;

import android.content.Context;

/**
 * Builds signals once it is attached to the context they are read from.
 */
public interface SignalsBuilder {
    void attach(Context context);
}
