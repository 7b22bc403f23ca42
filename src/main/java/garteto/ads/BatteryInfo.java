package garteto.ads;

import android.os.Bundle;

/**
 * The battery signal: the charge level as a fraction of full (-1 when unknown) and whether the
 * device is charging.
 */
public final class BatteryInfo implements BundleSetter<Bundle> {
    public final double level;
    public final boolean charging;

    public BatteryInfo(double level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }

    @Override
    public final void fill(Bundle bundle) {
        bundle.putBoolean("is_charging", this.charging);
        bundle.putDouble("battery_level", this.level);
    }
}
