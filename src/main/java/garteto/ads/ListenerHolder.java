/*
 * Holds a replaceable listener whose getter and setter both synchronize on the holder, so a read
 * and a swap from different threads do not interleave.
 */
package garteto.ads;

public final class ListenerHolder {
    public NativeAdApi listener;

    public ListenerHolder(MediaContentStub nativeAdApi) {
        this.listener = nativeAdApi;
    }

    public final synchronized NativeAdApi getListener() {
        return this.listener;
    }

    public final synchronized void setListener(NativeAdApi nativeAdApi) {
        this.listener = nativeAdApi;
    }
}
