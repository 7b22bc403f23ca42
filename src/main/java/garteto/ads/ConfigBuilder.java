package garteto.ads;

/**
 * The ad event being put together for the event log: each ValueUpdater sets its part.
 */
public final class ConfigBuilder {
    public String tag;
    public String label;
    public MediaConfig mediaConfig;
    public AdRequestProto message;
    public final Version versionInfo = new Version();
    public final Detail payload = new Detail();
    public Provider valueSource;
    /** The offline signals sent with the event, if any. */
    public OfflineSignals offlineSignals;
    /** The request state sent with the event, if any. */
    public ProtobufMessage requestInfo;

    /** The version the event is reported for. */
    public static final class Version {
        public int majorVersion;
    }

    /** A named detail of the event. */
    public static final class Detail {
        public String name;
        public ProtobufMessage detail;
    }
}
