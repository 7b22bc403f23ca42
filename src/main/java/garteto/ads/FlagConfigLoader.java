package garteto.ads;

/**
 * Reads the JSON flag configuration from the flag preferences; "{}" when none is stored.
 */
public final class FlagConfigLoader implements Provider<String> {
    public final FlagsManager flags;

    public FlagConfigLoader(FlagsManager flags) {
        this.flags = flags;
    }

    @Override
    public final String get() {
        return this.flags.flagPrefs.getString("flag_configuration", "{}");
    }
}
