/*
 * A single-method interface for anything that can hand back a File.
 */
package garteto.ads;

import java.io.File;

public interface FileProvider2 {

    File getFile();
}
