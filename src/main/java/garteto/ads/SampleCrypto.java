package garteto.ads;

/** How the samples of a media track are encrypted. */
public final class SampleCrypto {
}
