/*
 * Immutable width and height pair. The constructor takes width first.
 */
package garteto.ads;

public final class SizePair
{
    public final int height;
    public final int width;
    
    public SizePair(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
