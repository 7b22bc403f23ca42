/*
 * Holds an Android Context with a version info, a request loader and a database task, so they
 * travel together as one mutable object. Note that loader holds the VersionInfo and executor holds
 * the RequestLoader.
 */
package garteto.ads;

import android.content.Context;

public final class ContextBundle {
    public Context context;

    public DatabaseTask listener;

    public RequestLoader executor;

    public VersionInfo loader;

    public ContextBundle(Context context, VersionInfo versionInfo, RequestLoader requestLoader, DatabaseTask databaseTask) {
        this.context  = context;
        this.loader   = versionInfo;
        this.executor = requestLoader;
        this.listener = databaseTask;
    }
}
