/*
 * Callback that reports each failure to the analytics service under its tag and does nothing on
 * success.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class ErrorLogger implements DbCallback<Object> {

    public final String tag;

    public ErrorLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onFailure(Throwable th) {
        ServiceLocator.instance.analytics.reportException(th, this.tag);
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
