/*
 * Holder that returns the File it was constructed with as its away source.
 */
package garteto.ads;

import java.io.File;

public final class FileHolder implements AwaySourceProvider {
    
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
