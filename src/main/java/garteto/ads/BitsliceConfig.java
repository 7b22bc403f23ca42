package garteto.ads;

/** The settings the bitsliced rounds of a {@link KeccakState} are built with; they keep none of it. */
public final class BitsliceConfig {
}
