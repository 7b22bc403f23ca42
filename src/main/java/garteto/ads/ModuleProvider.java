package garteto.ads;

import org.json.JSONObject;

/**
 * Gives the Module that loads a mediation adapter by its class name. Stand-in: no adapter class ships
 * with the app (ads run with the no-fill stand-in at the DynamiteModule seam), so every load fails with
 * AdException3, the failure the adapter factories already pass on.
 */
public final class ModuleProvider implements Provider {
    public static final ModuleProvider INSTANCE = new ModuleProvider();

    @Override
    public final Object get() {
        return new Module() {
            @Override
            public ViewWrapper load(String className, JSONObject params) throws AdException3 {
                throw new AdException3(new ClassNotFoundException(className));
            }
        };
    }
}
