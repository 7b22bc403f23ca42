package garteto.ads;

/**
 * The pieces an ad request is made of: the request data, the ad builder's state and the media listener.
 */
public final class AdRequestBundle {
    public final AdRequestData request;
    public final AdLoader4.AdBuilderState builderState;
    public final MediaListener mediaListener;

    public AdRequestBundle(AdRequestData request, AdLoader4.AdBuilderState builderState, MediaListener mediaListener) {
        this.request = request;
        this.builderState = builderState;
        this.mediaListener = mediaListener;
    }
}
