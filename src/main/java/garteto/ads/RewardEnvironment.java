package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What a rewarded ad load runs with: the context, the version info, the ad request, the executor
 * the shutdown step runs on, the factory of ad sessions and the web view factory.
 * ContextSessionFactory builds a new one on every get.
 */
public final class RewardEnvironment {
    public final Context context;
    public final VersionInfo params;
    public final AdLoadCallback response;
    public final Executor executor;
    public final KeysetFactory sessionFactory;
    public final AdCreator factory;

    public RewardEnvironment(Context context, VersionInfo params, AdLoadCallback response, Executor executor, KeysetFactory sessionFactory, AdCreator factory) {
        this.context = context;
        this.params = params;
        this.response = response;
        this.executor = executor;
        this.sessionFactory = sessionFactory;
        this.factory = factory;
    }
}
