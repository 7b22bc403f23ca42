package garteto.measurement;

import android.content.Context;

import garteto.settings.AppSettings;

/**
 * Gives components their Context, ThreadUtils, AppSettings, LogDispatcher, Dispatcher and
 * Settings2 through one set of getters.
 */
public interface ServiceProvider {
    Context getContext();

    ThreadUtils getSettings();

    AppSettings getAdvertising();

    LogDispatcher getLogger();

    Dispatcher getScheduler();

    Settings2 getContainer();
}
