/*
 * Builds a new AdapterLoader on each get() from the current values of its context, executor and
 * KeysetFactory providers, and keeps no instance between calls.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecutorContextProvider implements Provider {
	
	public final Provider<Context> contextProvider;
	public final Provider<Executor> executorProvider;
	public final Provider<KeysetFactory> configProvider;

	public ExecutorContextProvider(Provider<Context> App, Provider<Executor> Factory, Provider<KeysetFactory> Config2) {
		
		
		this.contextProvider = App;

		
		this.executorProvider = Factory;

		
		this.configProvider = Config2;

		
	}

	@Override
	public final Object get() {
		return new AdapterLoader(this.contextProvider.get(), this.executorProvider.get(), this.configProvider.get());
	}
	
	
}
