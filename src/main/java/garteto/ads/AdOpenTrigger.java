package garteto.ads;

import java.util.Set;

/**
 * The item handlers of one ad with the ad's configuration: when the ad's event fires, each
 * handler gets the configuration's value on its own executor.
 */
public final class AdOpenTrigger extends ListenerRegistry2<ItemHandler> implements DefaultCallback, TriggerCallback, TimerListener {
    public final AdConfig config;

    public AdOpenTrigger(final Set<ExecutorTask<ItemHandler>> handlers, final AdConfig config) {
        super(handlers);
        this.config = config;
    }

    @Override
    public final void onDefault() {
        forEachListener(new FinalProviderCallback(this));
    }
}
