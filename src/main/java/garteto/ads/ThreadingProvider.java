package garteto.ads;

/**
 * Stand-in: nothing in this tree reads the component's TrackingConfig or shows the parts it is made
 * of, so get() gives null.
 */
public final class ThreadingProvider implements Provider {
    public ThreadingProvider(ConfigHolder2 module) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
