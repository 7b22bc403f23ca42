/*
 * Provider that returns the holder's sessionState as read at each get call.
 */
package garteto.ads;

public final class ValueHolderProvider implements Provider {
    public final RequestHolder holder;

    public ValueHolderProvider(RequestHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.sessionState;
    }
}
