/*
 * Callback that receives an event's origin, name, parameter Bundle and timestamp.
 */
package garteto.measurement;

import android.os.Bundle;

public interface EventListener
{
    void onEvent(final String origin, final String name, final Bundle params, final long timestamp);
}
