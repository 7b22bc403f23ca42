package garteto.ads;

public final class ConsumerAction implements ThrowingListener
{
    public final LabeledForwardingFuture state;

    @Override
    public final void accept(Object value)
    {
        // Throws ClassCastException unless value is an AdSetEntry and owner is an EventSource.
        AdSetEntry setEntry = (AdSetEntry)value;
        setEntry.onEventIgnored((EventSource)this.state.owner, this.state.label);
    }

    public ConsumerAction(LabeledForwardingFuture state)
    {
        this.state = state;
    }
}
