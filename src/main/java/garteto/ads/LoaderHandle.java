package garteto.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * One JS engine being loaded: it is loaded (status 1) or rejected (status -1) once, and tells its
 * callbacks. Users take references to the engine; once marked destroyable and no longer
 * referenced, the engine goes to the release handler.
 */
public final class LoaderHandle {
    public final ValueHandler<JsEngine> releaseHandler;
    public final Object lock = new Object();
    public final List<ValueCallback3<JsEngine>> loadedCallbacks = new ArrayList<>();
    public final List<Runnable> failedCallbacks = new ArrayList<>();
    /** 0 while loading, 1 once loaded, -1 once rejected. */
    public int status = 0;
    public JsEngine engine;
    public int references = 0;
    public boolean destroyable = false;

    public LoaderHandle(ValueHandler<JsEngine> releaseHandler) {
        this.releaseHandler = releaseHandler;
    }

    public final int getStatus() {
        synchronized (this.lock) {
            return this.status;
        }
    }

    /**
     * Runs onLoaded with the engine once it is loaded, or onFailed if it is rejected; at once
     * when that already happened.
     */
    public final void addCallbacks(ValueCallback3<JsEngine> onLoaded, Runnable onFailed) {
        synchronized (this.lock) {
            if (this.status == 0) {
                this.loadedCallbacks.add(onLoaded);
                this.failedCallbacks.add(onFailed);
                return;
            }
        }
        if (this.status == 1) {
            onLoaded.onValue(this.engine);
        } else {
            onFailed.run();
        }
    }

    /** The engine has loaded. */
    public final void attach(JsEngine engine) {
        List<ValueCallback3<JsEngine>> callbacks;
        synchronized (this.lock) {
            if (this.status != 0) {
                return;
            }
            this.status = 1;
            this.engine = engine;
            callbacks = new ArrayList<>(this.loadedCallbacks);
            this.loadedCallbacks.clear();
            this.failedCallbacks.clear();
        }
        for (ValueCallback3<JsEngine> callback : callbacks) {
            callback.onValue(engine);
        }
    }

    /** The engine will not load. */
    public final void reject() {
        List<Runnable> callbacks;
        synchronized (this.lock) {
            if (this.status != 0) {
                return;
            }
            this.status = -1;
            callbacks = new ArrayList<>(this.failedCallbacks);
            this.loadedCallbacks.clear();
            this.failedCallbacks.clear();
        }
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    /** A new reference to the engine; the engine is kept until it is released. */
    public final EngineReference newReference() {
        EngineReference reference = new EngineReference(this);
        synchronized (this.lock) {
            this.references++;
        }
        return reference;
    }

    /** A reference was let go. */
    public final void release() {
        synchronized (this.lock) {
            this.references--;
        }
        releaseIfUnused();
    }

    /** The engine may go once nobody references it. */
    public final void markDestroyable() {
        synchronized (this.lock) {
            this.destroyable = true;
        }
        releaseIfUnused();
    }

    public final void releaseIfUnused() {
        JsEngine released = null;
        synchronized (this.lock) {
            if (this.destroyable && this.references <= 0 && this.status == 1 && this.engine != null) {
                released = this.engine;
                this.engine = null;
            }
        }
        if (released != null) {
            this.releaseHandler.add(released);
        }
    }
}
