package garteto.ads;

import android.view.View;

import garteto.core.ViewCallback;

/**
 * Takes the view events of a custom rendered ad once ViewHierarchyCollector has built the ad's
 * request component. Stand-in: how the SDK hands these events to the built component is not
 * shown in this tree (RequestHandle exposes only the ad's future and result), so the events are
 * dropped.
 */
public final class ViewHierarchyListener implements ViewCallback {
    public final RequestHandle request;

    public ViewHierarchyListener(final RequestHandle request) {
        this.request = request;
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onHidden() {
    }

    @Override
    public final void onClick(final View view) {
    }
}
