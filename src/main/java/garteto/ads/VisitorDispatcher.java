package garteto.ads;

import java.util.Set;

/**
 * Hands each active view event to every registered visitor.
 */
public final class VisitorDispatcher extends ListenerRegistry2<EventVisitor> implements EventVisitor {
    public VisitorDispatcher(Set<ExecutorTask<EventVisitor>> visitors) {
        super(visitors);
    }

    @Override
    public final synchronized void visit(Event event) {
        forEachListener(new ItemConsumer(event));
    }
}
