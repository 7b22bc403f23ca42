package garteto.ads;

/**
 * An ad size of a response, in pixels; a fluid size takes the height its content needs.
 */
public final class ResponseCache {
    public final int width;
    public final int height;
    public final boolean fluid;

    public ResponseCache(int width, int height, boolean fluid) {
        this.width = width;
        this.height = height;
        this.fluid = fluid;
    }
}
