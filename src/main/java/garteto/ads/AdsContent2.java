package garteto.ads;

import android.content.Context;

/**
 * The context, request info, renderer timer and database task of one ad content, kept as given.
 */
public final class AdsContent2 {
    public final Context context;
    public final RequestInfo2 requestInfo;
    public final SignalProvider2 signalProvider;
    public final DatabaseTask databaseTask;

    public AdsContent2(final Context context, final RequestInfo2 requestInfo, final SignalProvider2 signalProvider, final DatabaseTask databaseTask) {
        this.context = context;
        this.requestInfo = requestInfo;
        this.signalProvider = signalProvider;
        this.databaseTask = databaseTask;
    }
}
