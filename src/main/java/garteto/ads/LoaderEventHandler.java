package garteto.ads;

import java.util.Map;

/**
 * Logs the steps of an ad request to the ad event log: when a step that has event types starts,
 * ends or fails, its will, did or failed type is recorded.
 */
public final class LoaderEventHandler implements AdSetEntry {
    public final RequestLoader loader;
    public final Map<ComponentKey, TripleHolder> types;

    public LoaderEventHandler(final RequestLoader loader, final Map<ComponentKey, TripleHolder> types) {
        this.loader = loader;
        this.types = types;
    }

    /**
     * The key the event types of a step are kept under; null for a step without them.
     */
    public static ComponentKey keyOf(final EventSource source) {
        switch (source) {
            case GENERATE_SIGNALS:
                return ComponentKey.SIGNALS;
            case RENDERER:
                return ComponentKey.RENDERER;
            default:
                return null;
        }
    }

    @Override
    public final void onEventIgnored(final EventSource source, final String label) {
    }

    @Override
    public final void onEventStart(final EventSource source, final String label) {
        TripleHolder triple = this.types.get(keyOf(source));
        if (triple != null) {
            this.loader.record(triple.first);
        }
    }

    @Override
    public final void onEventEnd(final EventSource source, final String label) {
        TripleHolder triple = this.types.get(keyOf(source));
        if (triple != null) {
            this.loader.record(triple.second);
        }
    }

    @Override
    public final void onEventError(final EventSource source, final String label, final Throwable error) {
        TripleHolder triple = this.types.get(keyOf(source));
        if (triple != null) {
            this.loader.record(triple.third);
        }
    }
}
