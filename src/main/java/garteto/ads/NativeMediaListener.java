package garteto.ads;

/**
 * The content listener an ad settings component makes from its native ad's assets. Stand-in: the
 * tree does not show what the SDK does with the assets on the content's default event, so
 * onDefaultEvent() does nothing.
 */
public final class NativeMediaListener implements ContentListener {
    public final NativeAdAssets2 assets;

    public NativeMediaListener(NativeAdAssets2 assets) {
        this.assets = assets;
    }

    @Override
    public final void onDefaultEvent() {
    }
}
