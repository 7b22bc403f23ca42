package garteto.ads;

/**
 * The steps of an ad request that run as labelled tasks.
 */
public enum EventSource {
    RENDER_CONFIG_INIT,
    RENDER_CONFIG_WATERFALL,
    RENDERER,
    SERVER_TRANSACTION,
    WEBVIEW_COOKIE,
    REQUEST_PARCEL,
    GENERATE_SIGNALS,
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK
}
