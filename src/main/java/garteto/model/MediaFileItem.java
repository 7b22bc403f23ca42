/*
 * Serializable, mutable entry for one media file; selected starts false, and the other fields
 * start null or zero.
 */
package garteto.model;

import java.io.Serializable;

public class MediaFileItem implements Serializable{

    public boolean selected = false;
    public String name;
    public String path;
    public long duration;
    public String title;
    public String artist;
    public String album;
    public String mimeType;
}
