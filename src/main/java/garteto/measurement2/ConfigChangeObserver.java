package garteto.measurement2;

import android.database.ContentObserver;

public final class ConfigChangeObserver extends ContentObserver {
    public ConfigChangeObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean z) {
        GservicesConfig.invalidated.set(true);
    }
}
