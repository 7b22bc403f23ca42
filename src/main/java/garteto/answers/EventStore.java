/*
 * File-backed queue of Event objects; the constructor forwards its arguments to FileQueue together
 * with a fixed 100 and may throw IOException from it.
 */
package garteto.answers;

import android.content.Context;

import java.io.IOException;

import garteto.analytics.EventRecord;
import garteto.common.SendPolicy;
import garteto.events.FileQueue;
import garteto.events.KitConfig;

public class EventStore extends FileQueue<Event> {
    public EventRecord fileStore;

    public EventStore(Context context, EventCallback transform, SendPolicy sendpolicy, KitConfig kitconfig)
            throws IOException {
        super(context, transform, sendpolicy, kitconfig, 100);
    }
}
