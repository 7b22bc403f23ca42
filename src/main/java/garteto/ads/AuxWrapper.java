/*
 * Holds one AppSettings reference, set once at construction.
 */
package garteto.ads;

import garteto.settings.AppSettings;

public final class AuxWrapper {

    public final AppSettings adapterBinderHost;

    public AuxWrapper(AppSettings adapterBinderHost) {
        this.adapterBinderHost = adapterBinderHost;
    }
}
