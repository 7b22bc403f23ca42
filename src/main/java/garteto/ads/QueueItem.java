package garteto.ads;

/**
 * One entry of a BoundedPriorityQueue: its priority, the order it was queued in, and the key and
 * type that duplicates are matched on.
 */
public class QueueItem {
    public int priority;
    public int sequence;
    public String key = "";
    public String type = "";

    /** Called when the item is queued; it starts with no special handling. */
    public void onEnqueue() {
    }

    /** Called when the item is looked at without being taken; it then yields to others of equal rank. */
    public void onPeek() {
        this.priority -= 100;
    }
}
