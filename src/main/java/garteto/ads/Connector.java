package garteto.ads;

/**
 * Module of an ad view builder that binds the ad's views; callers may pass no binder (null).
 */
public final class Connector {
    public final Object binder;

    public Connector(Object binder) {
        this.binder = binder;
    }
}
