package garteto.ads;

import android.view.ViewGroup;

/**
 * Module of the view a native ad is shown in.
 */
public final class ContainerModule {
    public final ViewGroup container;

    public ContainerModule(ViewGroup container) {
        this.container = container;
    }
}
