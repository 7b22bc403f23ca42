package garteto.ads;

import java.io.File;

/**
 * Gives the file a source is read from.
 */
public interface AwaySourceProvider {
    File getFile();
}
