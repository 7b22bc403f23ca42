/*
 * Callback interface that receives each Event passed to visit.
 */
package garteto.ads;

public interface EventVisitor {
    void visit(Event event);
}
