package garteto.ads;

import java.util.Set;

/**
 * The listeners of an ad's content, each told of the content's default event on its own executor.
 */
public final class ContentSignals extends ListenerRegistry2<ContentListener> {
    public ContentSignals(Set<ExecutorTask<ContentListener>> listeners) {
        super(listeners);
    }
}
