package garteto.ads;

/**
 * The fallback when the ad request service gave no response: makes the request through the
 * SDK's own request factory for the calling uid.
 */
public final class SessionRequest implements AsyncFunction {
    public final SessionParams params;
    public final AdInfoParcel adInfo;
    public final int callingUid;

    public SessionRequest(final SessionParams params, final AdInfoParcel adInfo, final int callingUid) {
        this.params = params;
        this.adInfo = adInfo;
        this.callingUid = callingUid;
    }

    @Override
    public final ListenableFuture apply(final Object input) {
        return this.params.listener.get().createRequest(this.adInfo, this.callingUid).getResponse();
    }
}
