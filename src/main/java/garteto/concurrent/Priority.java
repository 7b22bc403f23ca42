/*
 * Priority levels in ascending ordinal order, compared so that higher levels rank first.
 */
package garteto.concurrent;

public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE;

    public static final <Y> int compare(Prioritized left, Y right) {
        Prioritized prioritized = (right instanceof Prioritized) ? (Prioritized) right : null;
        Priority rightPriority = (prioritized != null) ? prioritized.getPriority() : Priority.NORMAL;
        // For HIGH against LOW this gives 0 − 2 = −2, so HIGH sorts first.
        return rightPriority.ordinal() - left.getPriority().ordinal();
    }
}
