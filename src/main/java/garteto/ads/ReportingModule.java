package garteto.ads;

/**
 * Module of an interstitial ad's reporting; it holds no state.
 */
public final class ReportingModule {
}
