package garteto.ads;

/**
 * Told when the metadata of a rewarded ad changes.
 */
public interface AdMetadataChangedListener {
}
