/*
 * Passes the stored AdInfoParcel to each listener it is applied to, after casting that listener to
 * EventHandler.
 */
package garteto.ads;

public final class ListenerInvoker implements ThrowingListener {
    public final AdInfoParcel info;

    public ListenerInvoker(AdInfoParcel info) {
        this.info = info;
    }

    @Override
    public final void accept(Object obj) {
        ((EventHandler) obj).handle(this.info);
    }
}
