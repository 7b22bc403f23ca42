package garteto.ads;

/**
 * Serves flag values from the flag preferences of the flags manager; a missing key gives the
 * default passed in.
 */
public final class FlagValueSource implements FlagProvider {
    public final FlagsManager flags;

    public FlagValueSource(FlagsManager flags) {
        this.flags = flags;
    }

    @Override
    public final Boolean getBooleanFlag(String key, boolean defaultValue) {
        return this.flags.flagPrefs.getBoolean(key, defaultValue);
    }

    /**
     * A value stored as an int is read as one.
     */
    @Override
    public final Long getLongFlag(String key, long defaultValue) {
        try {
            return this.flags.flagPrefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return (long) this.flags.flagPrefs.getInt(key, (int) defaultValue);
        }
    }

    @Override
    public final Double getDoubleFlag(String key, double defaultValue) {
        return (double) this.flags.flagPrefs.getFloat(key, (float) defaultValue);
    }

    @Override
    public final String getStringFlag(String key, String defaultValue) {
        return this.flags.flagPrefs.getString(key, defaultValue);
    }
}
