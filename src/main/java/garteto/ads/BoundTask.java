/*
 * An AdException subtype that passes the given Response straight to its superclass.
 */
package garteto.ads;

public final class BoundTask extends AdException {
    public BoundTask(Response body) {
        super(body);
    }
}
