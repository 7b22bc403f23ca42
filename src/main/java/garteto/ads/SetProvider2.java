package garteto.ads;

import java.util.Set;

/**
 * Supplies the IntEventDispatcher cached on holder, building it from the provided set on first use.
 */
public final class SetProvider2 implements Provider
{
    public final MediaListener holder;
    public final Provider<Set<ExecutorTask<IntEventListener>>> setProvider;

    public SetProvider2(MediaListener holder, Provider<Set<ExecutorTask<IntEventListener>>> setProvider)
    {
        this.holder = holder;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get()
    {
        MediaListener holder = this.holder;
        // The set is fetched on every call but used only when the emitter is first built.
        Set<ExecutorTask<IntEventListener>> set = setProvider.get();
        // Created lazily and cached on the holder
        if (holder.intListener == null)
        {
            holder.intListener = new IntEventDispatcher(set);
        }
        IntEventDispatcher emitter = holder.intListener;
        AdLog.requireNonNull(emitter, "Cannot return null from a non-@Nullable @Provides method");
        return emitter;
    }
}
