/*
 * Wraps a single SettingsData reference, fixed at construction.
 */
package garteto.answers;

import garteto.settings.SettingsData;

public class SettingsHolder {
    public final SettingsData settings;

    public SettingsHolder(final SettingsData settings) {
        this.settings = settings;
    }
}
