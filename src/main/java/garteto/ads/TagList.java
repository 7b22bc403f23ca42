package garteto.ads;

import android.os.Parcelable;

/**
 * Holds the type of the tags of a media item.
 */
public final class TagList {
    /** One tag; tags are passed between processes as parcels. */
    public interface Tag extends Parcelable {
    }
}
