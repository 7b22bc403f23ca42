/*
 * Turns change notifications into invalidation: it invalidates its owning ConfigContentObserver,
 * or sets GservicesConfig's shared flag when it has none.
 */
package garteto.measurement2;

import android.database.ContentObserver;

public final class ConfigChangeObserver extends ContentObserver {
    public final ConfigContentObserver owner;

    public ConfigChangeObserver() {
        // No Handler is given, so onChange runs on whichever thread delivers the notification.
        super(null);
        this.owner = null;
    }

    public ConfigChangeObserver(ConfigContentObserver owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean z) {
        // Without an owner it watches Gservices; with one, that content loader.
        if (this.owner != null) {
            this.owner.invalidate();
        } else {
            GservicesConfig.invalidated.set(true);
        }
    }
}
