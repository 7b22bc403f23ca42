package garteto.ads;

/** A box on screen: its top-left corner (x, y) and bottom-right corner (xMax, yMax). */
public final class Point {
    public float x;
    public float y;
    public float xMax;
    public float yMax;
}
