/*
 * Shared listener that does nothing with its value; it throws on null and on any value that is not
 * an AdRequestConfig.Callback.
 */
package garteto.ads;

import garteto.admob.AdRequestConfig;

public final class NoOpConsumer2 implements ThrowingListener
{
    public static final ThrowingListener INSTANCE = new NoOpConsumer2();

    @Override
    public final void accept(Object obj)
    {
        final AdRequestConfig.Callback builder = (AdRequestConfig.Callback)obj;
        if (builder == null)
        {
            throw new NullPointerException();
        }
    }
}
