package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new AdapterLoader on every get(). The context, executor and KeysetFactory are read from
 * their providers at that moment, not at construction.
 */
public final class ExecutorContextProvider implements InstanceFactory {
	
	public final InstanceProvider<Context> contextProvider;
	public final InstanceProvider<Executor> executorProvider;
	public final InstanceProvider<KeysetFactory> configProvider;

	public ExecutorContextProvider(InstanceProvider<Context> App, InstanceProvider<Executor> Factory, InstanceProvider<KeysetFactory> Config2) {
		
		
		this.contextProvider = App;

		
		this.executorProvider = Factory;

		
		this.configProvider = Config2;

		
	}

	@Override
	public final Object get() {
		return new AdapterLoader(this.contextProvider.get(), this.executorProvider.get(), this.configProvider.get());
	}
	
	
}
