/*
 * Holds a single AdLoadCallback in a public final field.
 */
package garteto.ads;

public final class ConfigHolder
{
    public final AdLoadCallback adRequest;
    
    public ConfigHolder(final AdLoadCallback adRequest) {
        this.adRequest = adRequest;
    }
}
