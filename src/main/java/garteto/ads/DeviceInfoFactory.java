package garteto.ads;

import android.content.Context;

/**
 * Builds a new DeviceInfo on every get(); DeviceInfo has no instance member, so the context is
 * not kept.
 */
public final class DeviceInfoFactory implements Provider {
    public DeviceInfoFactory(Provider<Context> contextProvider) {
    }

    @Override
    public final Object get() {
        return new DeviceInfo();
    }
}
