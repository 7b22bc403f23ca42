package garteto.ads;

import android.view.View;
import android.view.ViewGroup;

/**
 * A container that gets a spacer view at its end once the spacer is attached.
 */
public final class SpacerHost {
    public final ViewGroup container;
    public View spacer;

    public SpacerHost(ViewGroup container) {
        this.container = container;
    }
}
