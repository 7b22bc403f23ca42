package garteto.ads;

/** A registry configuration; the config classes keep DEFAULT, the empty one, for old callers. */
public final class KeyConfig {
    public static final KeyConfig DEFAULT = new KeyConfig();
}
