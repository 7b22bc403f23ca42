/*
 * Provides a set of ExecutorTask objects that is either empty or holds a single task, chosen by
 * the enableEventsComponent flag read from the AdsComponents analytics config. When the flag is
 * true it builds a RequestLoader over a ConfigReader for the context, registers a TagSetter
 * carrying the provided name, wraps the loader and the component map in a LoaderEventHandler, and
 * binds that handler to the provided executor.
 */
package garteto.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ConditionalSetProvider implements Provider
{
    public final Provider<String> nameProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<Map<ComponentKey, TripleHolder>> mapProvider;
    
    public ConditionalSetProvider(final Provider<String> nameProvider, final Provider<Context> contextProvider, final Provider<Executor> executorProvider, final Provider<Map<ComponentKey, TripleHolder>> mapProvider) {
        this.nameProvider = nameProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.mapProvider = mapProvider;
    }
    
    @Override
    public final Object get() {
        // All four providers are queried up front, even when the flag later yields an empty set.
        final String s = this.nameProvider.get();
        final Context context = this.contextProvider.get();
        final Executor executor = this.executorProvider.get();
        final Map<ComponentKey, TripleHolder> map = this.mapProvider.get();
        final ConfigKey<Boolean> flag = EventDispatcher.enableEventsComponent;
        final Set set;
        // booleanValue unboxes the flag value, so a null value would throw a NullPointerException
        // here.
        if (AdsComponents.INSTANCE.analytics.getValue(flag).booleanValue()) {
            final RequestLoader loader = new RequestLoader(new ConfigReader(context));
            loader.register(new TagSetter(s));
            final LoaderEventHandler handler = new LoaderEventHandler(loader, map);
            set = Collections.singleton(new ExecutorTask<>(handler, executor));
        } else {
            set = Collections.emptySet();
        }
        AdLog.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
