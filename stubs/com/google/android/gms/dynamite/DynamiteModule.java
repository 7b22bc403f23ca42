/*
 * A stand-in for Play services' DynamiteModule, which loads code modules shipped by Play services.
 * Without Play services (as here) every remote version is 0, so a module is found only when the
 * app itself bundles one; no module does, and callers take their local path.
 */
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;
import android.util.Log;

import garteto.dynamite.DynamiteModuleLoader;
import garteto.dynamite.ModuleSelectorCompare;
import garteto.dynamite.ModuleSelectorLocalFirst;
import garteto.dynamite.ModuleSelectorRemoteFirst;

public final class DynamiteModule {
    /** Policy: the remote module if there is one, else the local one. */
    public static final Aux char_ = new ModuleSelectorLocalFirst();
    /** Policy: the higher version, the remote one on a tie. */
    public static final Aux long_ = new ModuleSelectorCompare();
    /** Policy: the local module if there is one, else the remote one. */
    public static final Aux else_ = new ModuleSelectorRemoteFirst();

    /** The context the module's code and resources come from. */
    public final Context do__2;

    private DynamiteModule(Context moduleContext) {
        this.do__2 = moduleContext;
    }

    /**
     * Loads the module the policy selects from its local and remote versions.
     */
    public static DynamiteModule do__2(Context context, Aux policy, String moduleId) throws aux {
        Aux.Aux_2 selection = policy.do__2(context, moduleId, new DynamiteModuleLoader());
        if (selection.for_ == -1) {
            return new DynamiteModule(context.getApplicationContext());
        }
        if (selection.for_ == 1) {
            throw new aux("Remote module " + moduleId + " needs Play services");
        }
        throw new aux("No acceptable module " + moduleId + " found. Local version is " + selection.do__2
                + " and remote version is " + selection.if__2 + ".");
    }

    public static DynamiteModule load(Context context, Aux policy, String moduleId) throws aux {
        return do__2(context, policy, moduleId);
    }

    /**
     * The version of the module bundled with the app, read from its descriptor class; 0 if none.
     */
    public static int do__3(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            if (!moduleId.equals(descriptor.getDeclaredField("MODULE_ID").get(null))) {
                return 0;
            }
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ClassNotFoundException e) {
            Log.w("DynamiteModule", "Local module descriptor class for " + moduleId + " not found.");
            return 0;
        } catch (Exception e) {
            Log.e("DynamiteModule", "Failed to load module descriptor class: " + e.getMessage());
            return 0;
        }
    }

    /**
     * The version of the module Play services offers: none without Play services.
     */
    public static int do__4(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    public static int if__3(Context context, String moduleId) {
        return do__4(context, moduleId, false);
    }

    /**
     * Creates an instance of a class of the module.
     */
    public final IBinder do__9(String className) throws aux {
        try {
            return (IBinder) this.do__2.getClassLoader().loadClass(className).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new aux("Failed to instantiate module class: " + className, e);
        }
    }

    /** Chooses between the local and the remote module from their versions. */
    public interface Aux {
        Aux_2 do__2(Context context, String moduleId, Aux.aux versions) throws DynamiteModule.aux;

        /** Reports the module versions: do__3 the local one, do__2 the remote one. */
        interface aux {
            int do__2(Context context, String moduleId, boolean forceStaging) throws DynamiteModule.aux;

            int do__3(Context context, String moduleId);
        }

        /** The versions seen and the choice: -1 local, 1 remote, 0 none. */
        class Aux_2 {
            public int do__2;
            public int if__2;
            public int for_;
        }
    }

    /** Thrown when no module can be loaded. */
    public static final class aux extends Exception {
        public aux(String message) {
            super(message);
        }

        public aux(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
