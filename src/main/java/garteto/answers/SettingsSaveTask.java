/*
 * Runs the settings save on whichever executor it is given, and does the work in run rather than
 * in the constructor.
 */
package garteto.answers;

import android.util.Log;

import garteto.logging.FabricLogger;
import garteto.settings.SettingsData;

/**
 * Runnable that saves the given settings under the given key through the event sink.
 */
public class SettingsSaveTask implements Runnable {
    public final AnswersKit answers;
    public final SettingsData settings;
    public final String settingsKey;

    public SettingsSaveTask(AnswersKit answersKit, SettingsData settingsData, String key) {
        this.answers = answersKit;
        this.settings = settingsData;
        this.settingsKey = key;
    }

    @Override
    public void run() {
        try {
            // Any Exception from saveSettings is caught and logged at level 6, which matches
            // Log.ERROR, so a failed save doesn't escape to the executor thread.
            this.answers.eventSink.saveSettings(this.settings, this.settingsKey);
        } catch (Exception e) {
            if (FabricLogger.getLogger().isLoggable("Answers", 6)) {
                Log.e("Answers", "Failed to set analytics settings data", e);
            }
        }
    }
}
