package garteto.ads;

import android.content.Context;

/**
 * A source of the device info signals, read on its executor for the SDK version given.
 */
public final class DeviceInfoSource {
    public final ListeningExecutorService executor;
    public final Context context;
    public final SdkVersionInfo versionInfo;

    public DeviceInfoSource(ListeningExecutorService executor, Context context, SdkVersionInfo versionInfo) {
        this.executor = executor;
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
