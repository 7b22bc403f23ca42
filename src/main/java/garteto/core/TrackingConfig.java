/*
 * Keeps the request info and marker settings from its constructor as final fields; the typed
 * marker, reader and loader arguments are accepted but not stored.
 */
package garteto.core;

import garteto.ads.AbstractMarker;
import garteto.ads.ConfigLoader;
import garteto.ads.ConfigReader;
import garteto.ads.RequestInfo;
import garteto.ads.TypedMarker;

public final class TrackingConfig {

    public final AbstractMarker options;
    public final RequestInfo session;

    public TrackingConfig(RequestInfo session, AbstractMarker markSettings, TypedMarker typedMarker, ConfigReader reader, ConfigLoader loader) {
        this.session = session;
        this.options = markSettings;
    }
}
