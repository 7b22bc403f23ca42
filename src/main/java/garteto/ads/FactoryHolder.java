package garteto.ads;

public final class FactoryHolder
{
    /**
     * Single shared AdSettingsProvider, created when this class is first loaded.
     */
    public static final AdSettingsProvider instance = new AdSettingsProvider();

    /** The same instance, under the name some components read. */
    public static final AdSettingsProvider INSTANCE = instance;
}
