package garteto.ads;

/**
 * Puts the state of the offline request into the ad event.
 */
public final class RequestInfoUpdate implements ValueUpdater {
    public final ProtobufMessage requestInfo;

    public RequestInfoUpdate(ProtobufMessage requestInfo) {
        this.requestInfo = requestInfo;
    }

    @Override
    public final void apply(ConfigBuilder builder) {
        builder.requestInfo = this.requestInfo;
    }
}
