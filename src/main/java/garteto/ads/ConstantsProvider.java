/*
 * Provides a ConstantsHolder that pairs the current context with an asynchronous call to the named
 * sdkConstants function on an engine from the service locator's client cache. The shared
 * normalizer transform is used for the request and the response alike.
 */
package garteto.ads;

import android.content.Context;

import garteto.core.ServiceLocator;

import org.json.JSONObject;

public final class ConstantsProvider implements Provider {
    public final Provider<Context> context;

    public ConstantsProvider(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        // Both engines are the locator's one cached engine; each call builds a new holder.
        Context context = this.context.get();
        EngineFactory engineHolder = ServiceLocator.instance.adClientCache.getClient(context, VersionInfo.createDefault());
        ResultTransformer sdkConstants = Transforms.normalizer;
        InstreamAdLoader firstEngine = engineHolder.engine;
        EngineFactory engineHolder2 = ServiceLocator.instance.adClientCache.getClient(context, VersionInfo.createDefault());
        ResultTransformer sdkConstants2 = Transforms.normalizer;
        // The same normalizer instance is passed as both transformer arguments, so input and
        // output are shaped by one transform.
        AsyncTransform function = new AsyncTransform<>(engineHolder2.engine, "google.afma.sdkConstants.getSdkConstants", sdkConstants2, sdkConstants2);
        ConstantsHolder constantsHolder = new ConstantsHolder(context, function);
        // The holder was just constructed, so this check can't fire here; it keeps the provider
        // rule of never returning null.
        AdLog.checkNotNull(constantsHolder, "Cannot return null from a non-@Nullable @Provides method");
        return constantsHolder;
    }
}
