package garteto.ads;

public final class JsEngineLoader extends AbstractLoader<Engine>
{
    public final Object lock = new Object();
    public final EngineFactory engineFactory;

    public boolean loaded;

    public JsEngineLoader(final EngineFactory engineFactory)
    {
        this.engineFactory = engineFactory;
    }

    public final void load()
    {
        synchronized (lock)
        {
            // Checked under lock, so the two submissions below happen at most once per loader.
            if (loaded)
            {
                return;
            }

            loaded = true;
            // Preparation is submitted before the release and submit pair.
            submit(new PrepareTask(), new LoadCallback());
            submit(new EngineReleaseCallback(this), new SubmitTask(this));
        }
    }
}
