/*
 * Media content source that only stores the native ad it was given.
 */
package garteto.ads;

public final class ValueHolder implements garteto.media.MediaContentSource {
    
    public final NativeAdApi value;

    public ValueHolder(NativeAdApi value) {
        this.value = value;
    }
}
