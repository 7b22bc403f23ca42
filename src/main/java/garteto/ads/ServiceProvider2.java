/*
 * Provider that, on each get, takes one value from each of its eight providers in constructor
 * order and passes them, in that same order, to a new AdLoadTracker.
 */
package garteto.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider2 implements Provider {

    /**
     * Both executor and blockingExecutor supply an Executor; the first fills AdLoadTracker's first
     * argument and the second its fourth, so swapping them compiles but changes which executor
     * each position gets.
     */
    public final Provider<Executor> executor;
    public final Provider<Context> context;
    public final Provider<WeakReference<Context>> contextRef;
    public final Provider<Executor> blockingExecutor;
    /**
     * Supplies a Module, AdLoadTracker's fifth argument.
     */
    public final Provider<Module> settingsProvider;
    public final Provider<ScheduledExecutorService> scheduledExecutor;
    /**
     * Supplies a StatsCollector, the seventh argument.
     */
    public final Provider<StatsCollector> configProvider;
    /**
     * Supplies a VersionInfo, the last argument.
     */
    public final Provider<VersionInfo> loggerProvider;

    public ServiceProvider2(Provider<Executor> executor, Provider<Context> context,
        Provider<WeakReference<Context>> contextRef, Provider<Executor> blockingExecutor, Provider<Module> settingsProvider,
        Provider<ScheduledExecutorService> scheduledExecutor, Provider<StatsCollector> configProvider, Provider<VersionInfo> loggerProvider) {
      this.executor = executor;

      this.context = context;
      this.contextRef = contextRef;

      this.blockingExecutor = blockingExecutor;
      this.settingsProvider = settingsProvider;
      this.scheduledExecutor = scheduledExecutor;
      this.configProvider = configProvider;
      this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
      // Every provider is queried on each call, so a provider that creates new objects yields
      // fresh ones for each tracker.
      Executor executor = this.executor.get();
      Context context = this.context.get();
      WeakReference<Context> contextRef = this.contextRef.get();
      Executor blockingExecutor = this.blockingExecutor.get();
      Module settingsProvider = this.settingsProvider.get();
      ScheduledExecutorService scheduledExecutor = this.scheduledExecutor.get();
      StatsCollector configProvider = this.configProvider.get();
      VersionInfo loggerProvider = this.loggerProvider.get();
      return new AdLoadTracker(executor, context, contextRef, blockingExecutor, settingsProvider,
          scheduledExecutor, configProvider, loggerProvider);
    }
  }
