package garteto.ads;

import android.os.Bundle;

/**
 * A source of ad metadata.
 */
public interface MetadataSource {
    /**
     * The ad's metadata as it stands now.
     */
    Bundle toBundle();
}
