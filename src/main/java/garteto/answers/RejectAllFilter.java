/*
 * Event filter whose accept returns false for every event.
 */
package garteto.answers;

public class RejectAllFilter implements EventFilter {
    @Override
    public boolean accept(final Event event) {
        return false;
    }
}
