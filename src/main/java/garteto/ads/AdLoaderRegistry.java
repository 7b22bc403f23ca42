/*
 * Resolves an ad loader for a type code and a key. The map of AdWrapper loaders is checked first;
 * otherwise a loader of another result type is adapted through MappedAdLoader with AdWrapper::new.
 * Type 1 goes to the renderer provider, type 4 goes to the future and session maps, and any other
 * type yields null.
 */
package garteto.ads;

import java.util.Map;

public final class AdLoaderRegistry implements AdLoader2<AdWrapper> {
    public final AdLoaderCallbacks settings;
    public final Map<String, AdLoader<AdSessionController>> sessionLoaders;
    public final Map<String, FutureListSource<AdSessionController>> futureLoaders;
    public final Map<String, AdLoader<AdWrapper>> adLoaders;
    public final Provider<AdLoader2<AdRenderer>> rendererProvider;

    public AdLoaderRegistry(Map<String, AdLoader<AdWrapper>> adLoaders, Map<String, AdLoader<AdSessionController>> sessionLoaders, Map<String, FutureListSource<AdSessionController>> futureLoaders, Provider<AdLoader2<AdRenderer>> provider, AdLoaderCallbacks settings) {
        this.adLoaders = adLoaders;
        this.sessionLoaders = sessionLoaders;
        this.futureLoaders = futureLoaders;
        this.rendererProvider = provider;
        this.settings = settings;
    }

    @Override
    public final AdLoader<AdWrapper> loadAd(int i, String str) {
        // A direct hit in this map is returned whatever the type code is.
        AdLoader<AdWrapper> adLoader = this.adLoaders.get(str);
        if (adLoader != null) {
            return adLoader;
        }
        if (i != 1) {
            if (i != 4) {
                return null;
            }
            // For type 4 the future map is tried before the session map, so a key found in both
            // uses the future source.
            FutureListSource futureListSource = this.futureLoaders.get(str);
            if (futureListSource != null) {
                return new MappedAdLoader<>(futureListSource, AdWrapper::new);
            }
            AdLoader adLoader2 = this.sessionLoaders.get(str);
            if (adLoader2 != null) {
                return new MappedAdLoader<>(adLoader2, AdWrapper::new);
            }
            return null;
        } else if (this.settings.loggingConfig == null) {
            return null;
        } else {
            AdLoader adLoader3 = this.rendererProvider.get().loadAd(i, str);
            if (adLoader3 == null) {
                return null;
            }
            return new MappedAdLoader<>(adLoader3, AdWrapper::new);
        }
    }
}
