/*
 * Immutable holder of three AdEventType values; the constructor assigns each argument to the field
 * of the same name.
 */
package garteto.ads;

public final class TripleHolder {
    public final AdEventType first;
    public final AdEventType third;
    public final AdEventType second;

    public TripleHolder(AdEventType first, AdEventType second, AdEventType third) {
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
