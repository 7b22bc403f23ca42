/*
 * Times renderer events. While ConfigKeys.SETTING_TWO is on, a RENDERER start stores the current
 * time in the signal provider, and a matching end or error records the elapsed milliseconds.
 * Events from other sources, ignored events and any event while the setting is off leave the
 * provider alone.
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class RendererEventListener implements AdSetEntry {
    public final SignalProvider2 signalProvider;

    @Override
    public final void onEventStart(EventSource eventSource, String eventId) {
        ConfigKey<Boolean> configKey = ConfigKeys.SETTING_TWO;
        // The setting is re-read on every event, so a start and its end can see different values
        // and a measurement can be skipped.
        if (AdsComponents.INSTANCE.analytics.getBoolean(configKey).booleanValue() && EventSource.RENDERER == eventSource) {
            this.signalProvider.setStartTime(ServiceLocator.instance.preferences.currentTimeMillis());
        }
    }

    @Override
    public final void onEventEnd(EventSource eventSource, String eventId) {
        ConfigKey<Boolean> configKey = ConfigKeys.SETTING_TWO;
        // A start time of 0 means no start was recorded, so nothing is measured; otherwise a start
        // at 1000 and an end at 1250 record 250.
        if (AdsComponents.INSTANCE.analytics.getBoolean(configKey).booleanValue() && EventSource.RENDERER == eventSource && this.signalProvider.getStartTime() != 0) {
            this.signalProvider.recordDuration(ServiceLocator.instance.preferences.currentTimeMillis() - this.signalProvider.getStartTime());
        }
    }

    @Override
    public final void onEventError(EventSource eventSource, String eventId, Throwable throwable) {
        ConfigKey<Boolean> configKey = ConfigKeys.SETTING_TWO;
        // An error is timed exactly like a normal end.
        if (AdsComponents.INSTANCE.analytics.getBoolean(configKey).booleanValue() && EventSource.RENDERER == eventSource && this.signalProvider.getStartTime() != 0) {
            this.signalProvider.recordDuration(ServiceLocator.instance.preferences.currentTimeMillis() - this.signalProvider.getStartTime());
        }
    }

    @Override
    public final void onEventIgnored(EventSource eventSource, String eventId) {
    }

    public RendererEventListener(SignalProvider2 signalProvider) {
        this.signalProvider = signalProvider;
    }
}
