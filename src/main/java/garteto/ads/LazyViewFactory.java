/*
 * Defers building a ViewHierarchyBundler until get() is called, then builds it asynchronously on
 * an executor. The constructor only stores its inputs. Each get() call submits a new ViewLoadTask
 * that holds this factory, so the task can reach the context, callback and view held here.
 */
package garteto.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class LazyViewFactory implements TypedSupplier<ViewHierarchyBundler> {
    public final Context context;
    /**
     * Holds the executor passed first to the constructor, despite the field name.
     */
    public final ListeningExecutorService factory;
    public final AdLoadCallback adLoadCallback;
    public final View view;

    public LazyViewFactory(ListeningExecutorService executor, Context context, AdLoadCallback adLoadCallback, ViewGroup viewGroup) {
        this.factory = executor;
        this.context = context;
        this.adLoadCallback = adLoadCallback;
        this.view = viewGroup;
    }

    @Override
    public final ListenableFuture<ViewHierarchyBundler> get() {
        // This submits a fresh task on every call, so nothing is cached between calls.
        return this.factory.submitTask(new ViewLoadTask(this));
    }
}
