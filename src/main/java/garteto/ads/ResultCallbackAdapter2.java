package garteto.ads;

public final class ResultCallbackAdapter2 implements ThrowingListener
{
    public final LabeledForwardingFuture pending;
    
    public ResultCallbackAdapter2(final LabeledForwardingFuture pending) {
        this.pending = pending;
    }
    
    /**
     * The pending future's owner must be an EventSource; its label is passed along unchanged.
     */
    @Override
    public final void accept(final Object o) {
        ((AdSetEntry)o).onEventStart((EventSource)this.pending.owner, this.pending.label);
    }
}
