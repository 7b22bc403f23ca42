package garteto.ads;

/**
 * Stand-in: the active-view listener a banner's service data gives. How it reacts to view events
 * is not in this tree, so visit does nothing.
 */
public final class ViewEventSource implements ServiceSource, EventVisitor {
    public final ServiceData data;

    public ViewEventSource(final ServiceData data) {
        this.data = data;
    }

    @Override
    public final void visit(final Event event) {
    }
}
