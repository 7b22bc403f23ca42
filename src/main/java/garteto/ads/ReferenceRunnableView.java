/*
 * Renderer with no view of its own: start schedules the supplied action on the executor and the
 * display methods do nothing. Callers must accept null for the view, video controller and ad info,
 * and 0 for the layout id.
 */
package garteto.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceRunnableView extends AdRenderer {
    public final AdEventInterface viewTarget;
    public final Runnable action;
    public final Executor executor;

    public ReferenceRunnableView(ModuleDependencies moduleDependencies, AdEventInterface adEventInterface, Runnable runnable, Executor executor) {
        super(moduleDependencies);
        this.viewTarget = adEventInterface;
        this.action = runnable;
        this.executor = executor;
    }

    @Override
    public final void start() {
        // The action is passed through an AtomicReference into OnceRunnable, and
        // ReferenceRunnableTask runs it later on the executor, not inside start.
        AtomicReference atomicReference = new AtomicReference<>(this.action);
        OnceRunnable onceRunnable = new OnceRunnable(atomicReference);
        this.executor.execute(new ReferenceRunnableTask(this, onceRunnable));
    }

    @Override
    public final void renderInto(ViewGroup viewGroup, AdSize2 adSize2) {
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    @Override
    public final ResponseCache getAdInfo() {
        return null;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }
}
