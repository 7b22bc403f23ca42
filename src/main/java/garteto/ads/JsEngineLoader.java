/*
 * Starts loading an engine at most once per instance. The first load call, under the lock, sets
 * loaded and then submits a preparation task with an empty follow-up, followed by a release
 * callback paired with a submit task.
 */
package garteto.ads;

public final class JsEngineLoader extends AbstractLoader<Engine>
{
    public final Object lock = new Object();
    public final EngineReference engineFactory;

    public boolean loaded;

    public JsEngineLoader(final EngineReference engineFactory)
    {
        this.engineFactory = engineFactory;
    }

    public final void load()
    {
        synchronized (lock)
        {
            if (loaded)
            {
                return;
            }

            loaded = true;
            submit(new PrepareTask(), () -> { });
            submit(new EngineReleaseCallback(this), new SubmitTask(this));
        }
    }
}
