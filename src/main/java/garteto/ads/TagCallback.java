/*
 * Callback that ignores success. Each failure goes to an exception reporter built from the
 * analytics app context and version info, labelled with this callback's tag.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class TagCallback implements DbCallback<Object> {

    public final String tag;

    public TagCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object result) {
        // do nothing
    }

    @Override
    public final void onFailure(Throwable throwable) {
        AdsInitializer analytics = ServiceLocator.instance.analytics;

        ExceptionReporter.create(analytics.appContext, analytics.versionInfo).report(throwable, tag);
    }
}
