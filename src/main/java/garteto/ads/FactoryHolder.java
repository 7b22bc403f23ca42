package garteto.ads;

public final class FactoryHolder
{
    /**
     * Single shared AdSettingsProvider, created when this class is first loaded.
     */
    public static final AdSettingsProvider instance = new AdSettingsProvider();
}
