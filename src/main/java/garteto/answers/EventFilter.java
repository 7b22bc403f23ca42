/*
 * Predicate over events; each implementation decides from an Event whether accept returns true.
 */
package garteto.answers;

public interface EventFilter {
    boolean accept(Event event);
}
