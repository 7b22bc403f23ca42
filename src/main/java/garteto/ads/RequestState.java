/*
 * Groups a LeftNode, a SortedLongIndex and request extras fixed at construction, with a mutable
 * count that starts at zero.
 */
package garteto.ads;

public final class RequestState {
    public int count;
    public final LeftNode left;
    public final SortedLongIndex right;
    public final RequestExtras extras;

    public RequestState(LeftNode left, SortedLongIndex right, RequestExtras extras) {
        this.left = left;
        this.right = right;
        this.extras = extras;
    }
}
