/*
 * Abstract base that gives subclasses one public, mutable track reference.
 */
package garteto.ads;

public abstract class TrackHolder {
    public MarkerInterface3 track;
}
