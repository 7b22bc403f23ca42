package garteto.ads;

/**
 * Gives the app component's LifecycleTracker. Stand-in: LifecycleTracker has no member and nothing in
 * this tree shows the tracker, so get() gives an empty one.
 */
public final class ScreenProvider implements Provider {
    public ScreenProvider(ConfigHolder2 module) {
    }

    @Override
    public final Object get() {
        return new LifecycleTracker() {
        };
    }
}
