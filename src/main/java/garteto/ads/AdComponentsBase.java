/*
 * Declares one abstract method that subclasses implement to produce an InterstitialAd.
 */
package garteto.ads;

public abstract class AdComponentsBase extends AdComponents
{
    public abstract InterstitialAd createSession();
}
