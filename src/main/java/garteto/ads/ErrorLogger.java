package garteto.ads;

import garteto.services.Services;

public final class ErrorLogger implements DbCallback<Object> {

    public final String tag;

    public ErrorLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onFailure(Throwable th) {
        Services.instance.analytics.log(th, this.tag);
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
