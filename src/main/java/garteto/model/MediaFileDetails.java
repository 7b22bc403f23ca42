/*
 * Serializable, mutable holder of one media file's descriptive fields, with no validation;
 * dateAdded is kept as text.
 */
package garteto.model;

import java.io.Serializable;

public class MediaFileDetails implements Serializable {

    public String name;
    public String path;
    public long size;
    public String title;
    public String artist;
    public String album;
    public String genre;
    public String mimeType;
    public String dateAdded;
    public String extension;
}
