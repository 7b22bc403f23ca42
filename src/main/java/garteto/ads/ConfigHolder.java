package garteto.ads;

public final class ConfigHolder
{
    public final AdRequestConfig adRequest;
    
    public ConfigHolder(final AdRequestConfig adRequest) {
        this.adRequest = adRequest;
    }
}
