/*
 * Provider that, on each get call, wraps a freshly obtained set of media playback listener tasks
 * in a new ListenerBroadcaster2.
 */
package garteto.ads;

import java.util.Set;

public final class ListenerSetProvider3 implements Provider {
    public final Provider<Set<ExecutorTask<MediaPlaybackListener>>> setProvider;

    public ListenerSetProvider3(Provider<Set<ExecutorTask<MediaPlaybackListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override public final Object get() {
        return new ListenerBroadcaster2(setProvider.get());
    }
}
