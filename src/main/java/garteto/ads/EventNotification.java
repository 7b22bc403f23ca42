package garteto.ads;

import garteto.appevents.AppEventReceiver;

/**
 * Hands one app event to each receiver.
 */
public final class EventNotification implements ThrowingListener<AppEventReceiver> {
    public final String name;
    public final String data;

    public EventNotification(String name, String data) {
        this.name = name;
        this.data = data;
    }

    @Override
    public final void accept(AppEventReceiver receiver) {
        receiver.onAppEvent(this.name, this.data);
    }
}
