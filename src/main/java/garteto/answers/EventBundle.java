/*
 * Pairs an event name with an Android Bundle of its data.
 */
package garteto.answers;

import android.os.Bundle;

public class EventBundle {
    public final String name;
    public final Bundle data;
    public EventBundle(final String name, final Bundle data) {
        this.name = name;
        this.data = data;
    }
}
