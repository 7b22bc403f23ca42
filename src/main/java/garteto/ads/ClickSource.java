package garteto.ads;

import garteto.core.TrackingConfig;

/**
 * What an ad's clicks are measured against: its clock, its click configuration and settings, and
 * its signal state.
 */
public interface ClickSource {
    ClockSource getClockSource();

    Presenter getCaseConfig();

    TrackingConfig getAuxiliary();

    AssetMap getTryConfig();

    void setSignalState(Presenter presenter);
}
