/*
 * Listener that casts each accepted object to EventVisitor and has it visit the stored event. Any
 * other argument type throws ClassCastException.
 */
package garteto.ads;

public final class ItemConsumer implements ThrowingListener
{
    public final Event event;
    
    public ItemConsumer(final Event event) {
        this.event = event;
    }
    
    @Override
    public final void accept(final Object o) {
        ((EventVisitor)o).visit(this.event);
    }
}
