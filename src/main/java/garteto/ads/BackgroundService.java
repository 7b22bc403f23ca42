package garteto.ads;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * The background work of an ad component: its context, SDK version, request factory and executor.
 */
public final class BackgroundService {
    public final Context context;
    public final VersionInfo versionInfo;
    public final RequestFactory requestFactory;
    public final Executor executor;

    public BackgroundService(Context context, VersionInfo versionInfo, RequestFactory requestFactory, Executor executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.requestFactory = requestFactory;
        this.executor = executor;
    }
}
