/*
 * Lazily creates one shared PackageInspector and returns it on every call, building it on the
 * application context when one exists.
 */
package garteto.ads2;

import android.content.Context;

public class InspectorHolder {

    public static InspectorHolder instance = new InspectorHolder();

    public PackageInspector inspector = null;

    public static PackageInspector getInspector(Context context) {
        return instance.getOrCreateInspector(context);
    }

    /**
     * Synchronized, so two threads making the first call still create only one inspector. Later
     * calls return that inspector whatever context they pass.
     */
    public final synchronized PackageInspector getOrCreateInspector(Context context) {
        if (this.inspector == null) {
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            this.inspector = new PackageInspector(context);
        }
        return this.inspector;
    }
}
