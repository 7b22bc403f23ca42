package garteto.ads;

import android.os.Bundle;

/**
 * One signal of an ad request, written into the request.
 */
public interface RequestItem extends BundleSetter<Bundle> {
}
