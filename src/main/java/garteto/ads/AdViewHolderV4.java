package garteto.ads;

/**
 * The view holder of a native ad shown in a unified native ad view.
 */
public interface AdViewHolderV4 extends NativeAdViewHolder {
}
