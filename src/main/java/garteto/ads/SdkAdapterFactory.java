/*
 * Abstract AdComponents subtype whose subclasses must produce an AdSessionController through
 * createAdapter().
 */
package garteto.ads;

public abstract class SdkAdapterFactory extends AdComponents {
    
    public abstract AdSessionController createAdapter();
}
