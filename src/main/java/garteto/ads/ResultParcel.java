package garteto.ads;

/**
 * What a listener binder's call carries (see the interface that takes it); nothing in this app
 * makes or reads one, so it has no member.
 */
public final class ResultParcel {
}
