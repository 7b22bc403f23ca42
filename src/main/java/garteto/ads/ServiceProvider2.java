package garteto.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider2 implements ProviderFactory {

    public final ValueProvider<Executor> executor;
    public final ValueProvider<Context> context;
    public final ValueProvider<WeakReference<Context>> contextRef;
    public final ValueProvider<Executor> blockingExecutor;
    public final ValueProvider<SettingsModule> settingsProvider;
    public final ValueProvider<ScheduledExecutorService> scheduledExecutor;
    public final ValueProvider<ConfigHolder> configProvider;
    public final ValueProvider<VersionData> loggerProvider;

    public ServiceProvider2(ValueProvider<Executor> executor, ValueProvider<Context> context,
        ValueProvider<WeakReference<Context>> contextRef, ValueProvider<Executor> blockingExecutor, ValueProvider<SettingsModule> settingsProvider,
        ValueProvider<ScheduledExecutorService> scheduledExecutor, ValueProvider<ConfigHolder> configProvider, ValueProvider<VersionData> loggerProvider) {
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
      Executor executor = this.executor.get();
      Context context = this.context.get();
      WeakReference<Context> contextRef = this.contextRef.get();
      Executor blockingExecutor = this.blockingExecutor.get();
      SettingsModule settingsProvider = this.settingsProvider.get();
      ScheduledExecutorService scheduledExecutor = this.scheduledExecutor.get();
      ConfigHolder configProvider = this.configProvider.get();
      VersionData loggerProvider = this.loggerProvider.get();
      return new AdLoadTracker(executor, context, contextRef, blockingExecutor, settingsProvider,
          scheduledExecutor, configProvider, loggerProvider);
    }
  }
