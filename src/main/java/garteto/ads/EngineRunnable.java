/*
 * When run, this task first fails the wrapped future with a load exception that says no JavaScript
 * engine could be obtained, and then asks the loader to load.
 */
package garteto.ads;

public final class EngineRunnable implements Task
{
    public final SettableFutureWrapper callback;
    public final JsEngineLoader loader;

    public EngineRunnable(SettableFutureWrapper callback, final JsEngineLoader loader)
    {
        this.callback = callback;
        this.loader = loader;
    }

    @Override
    public final void run()
    {
        callback.setException(new LoadException3("Unable to obtain a JavascriptEngine."));
        loader.load();
    }
}
