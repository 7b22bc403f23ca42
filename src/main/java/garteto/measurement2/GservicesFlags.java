package garteto.measurement2;

import android.content.Context;

/**
 * Flag values from Gservices, read through GservicesConfig's cache; with no Gservices provider every
 * value is absent.
 */
public final class GservicesFlags implements FlagValueSource {
    public static GservicesFlags instance;
    public final Context context;

    public GservicesFlags(Context context) {
        this.context = context;
    }

    public static synchronized GservicesFlags getInstance(Context context) {
        if (instance == null) {
            instance = new GservicesFlags(context);
        }
        return instance;
    }

    public static synchronized void clearInstance() {
        instance = null;
    }

    @Override
    public final Object getValue(String name) {
        if (this.context == null) {
            return null;
        }
        try {
            return garteto.ads.AdLog.execute(() -> GservicesConfig.getString(this.context.getContentResolver(), name));
        } catch (SecurityException | IllegalStateException e) {
            return null;
        }
    }
}
