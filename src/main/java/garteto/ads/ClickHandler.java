package garteto.ads;

import android.view.View;

import garteto.core.ViewCallback;

public final class ClickHandler implements ViewCallback {
    public final EventOwner adapter;
    public final SettableFutureWrapper listener;
    public final AdRequestParams3 request;
    public final AdConfig response;
    public final DelegatingListener tracker;

    public ClickHandler(EventOwner adapter, SettableFutureWrapper listener, AdRequestParams3 request, AdConfig response, DelegatingListener tracker) {
        this.adapter = adapter;
        this.listener = listener;
        this.request = request;
        this.response = response;
        this.tracker = tracker;
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onClick(View view) {
        // Only a click completes the future; onShown and onHidden do nothing. The ad is built
        // from this request, response and clicked view.
        this.listener.set(this.adapter.handler.createAd(this.request, this.response, view, this.tracker));
    }

    @Override
    public final void onHidden() {
    }
}
