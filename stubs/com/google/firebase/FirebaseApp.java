package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import garteto.config.AdEvent;

/**
 * A stand-in for Firebase's FirebaseApp: the default app of the process, set up once with the
 * application context, and the components it hands out (the remote-config component only).
 */
public class FirebaseApp {

    public static FirebaseApp defaultApp;

    public final Context context;

    /**
     * The app's components, each created on first request.
     */
    public final ComponentRuntime int_;

    public FirebaseApp(Context context) {
        this.context = context;
        this.int_ = new ComponentRuntime(context);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    /**
     * Checks that the app is still usable; the default app is never deleted here.
     */
    public void do__4() {
    }

    public static final class ComponentRuntime {

        public final Context context;

        public final Map<Class<?>, Object> components = new HashMap<>();

        public ComponentRuntime(Context context) {
            this.context = context;
        }

        /**
         * The component of the given type, one instance per app.
         */
        public synchronized <T> T do__2(Class<T> type) {
            Object component = this.components.get(type);
            if (component == null) {
                if (type != AdEvent.class) {
                    throw new IllegalArgumentException("No component registered for " + type.getName());
                }
                component = new AdEvent(this.context);
                this.components.put(type, component);
            }
            return type.cast(component);
        }
    }
}
