/*
 * Registry whose notifyListeners() calls onNotify on every registered NotifyListener, each on its
 * own registered executor.
 */
package garteto.ads;

import java.util.Set;

public final class NotifyListenerRegistry extends ListenerRegistry2<NotifyListener> {
    public NotifyListenerRegistry(Set<ExecutorTask<NotifyListener>> set) {
        super(set);
    }

    public final synchronized void notifyListeners() {
        forEachListener(NotifyListener::onNotify);
    }
}
