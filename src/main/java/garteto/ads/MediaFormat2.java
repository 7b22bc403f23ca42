package garteto.ads;

/**
 * The format of a media track, named by its MIME type.
 */
public final class MediaFormat2 {
    public final String mimeType;

    public MediaFormat2(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final String toString() {
        return "Format(" + this.mimeType + ")";
    }
}
