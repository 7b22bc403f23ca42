package garteto.ads;

/**
 * The signals of an ad's content.
 */
public interface ContentSignals {
}
