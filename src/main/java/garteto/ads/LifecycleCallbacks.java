/*
 * Bridges result callbacks to an AdCreator's store: a reported error resumes the store and a
 * reported success pauses it.
 */
package garteto.ads;

import garteto.core.ResultListener;

public final class LifecycleCallbacks
    implements ResultListener
{
    public final AdCreator host;

    public LifecycleCallbacks(AdCreator adc)
    {
        host = adc;
    }

    @Override
    public final void onError()
    {
        host.store.onResume();
    }

    @Override
    public final void onSuccess()
    {
        host.store.onPause();
    }
}
