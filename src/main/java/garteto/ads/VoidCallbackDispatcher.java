/*
 * Completion callback that asks the owning ListenerRegistry2 to call onComplete on each of its
 * listeners through forEachListener.
 */
package garteto.ads;

public final class VoidCallbackDispatcher implements Completable2 {
    public final ListenerRegistry2 owner;

    public VoidCallbackDispatcher(ListenerRegistry2 listenerRegistry2) {
        this.owner = listenerRegistry2;
    }

    @Override
    public final void onComplete() {
        this.owner.forEachListener((ThrowingListener<Completable2>) Completable2::onComplete);
    }
}
