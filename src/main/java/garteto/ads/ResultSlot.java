/*
 * Mutable holder for one Result, which stays null until it is assigned.
 */
package garteto.ads;

public final class ResultSlot {
    public Result value = null;
}
