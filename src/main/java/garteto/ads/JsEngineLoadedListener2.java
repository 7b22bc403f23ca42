/*
 * Action handler that runs when a JS engine finishes loading. Under the engine's lock it records
 * the engine, attaches it to the loader and makes that loader current, unless the loader's status
 * is -1 or 1.
 */
package garteto.ads;

import java.util.Map;

public final class JsEngineLoadedListener2 implements ActionHandler {
    public final InstreamAdLoader engine;
    public final LoaderHandle loader;
    public final JsEngine engineSpec;

    public JsEngineLoadedListener2(InstreamAdLoader engine, LoaderHandle loader, JsEngine engineSpec) {
        this.engine = engine;
        this.loader = loader;
        this.engineSpec = engineSpec;
    }

    @Override
    public final void handle(Object target, Map aux) {
        synchronized (this.engine.lock) {
            // For a loader with status -1 or 1, nothing is recorded or attached.
            if (this.loader.getStatus() == -1 || this.loader.getStatus() == 1) {
                return;
            }

            // State is reset to 0 before the engine is queued and attached, all inside the lock,
            // so other holders of the lock see these fields change together.
            this.engine.state = 0;
            this.engine.pendingLoads.add(this.engineSpec);
            this.loader.attach(this.engineSpec);
            this.engine.currentLoader = this.loader;
            AdLog.info("Successfully loaded JS Engine.");
        }
    }
}
