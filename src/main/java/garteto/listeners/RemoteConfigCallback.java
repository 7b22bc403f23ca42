/*
 * Completion handler for the splash screen's remote config task. On success it looks up the key
 * returned by GL2JNILib.getFireBaseNativeAdData through two lookups on the config's byte_ object,
 * falls back to an empty string, and stores the result in AdHelper.styleJson.
 */
package garteto.listeners;

import android.util.Log;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.SplashScreen;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.utils.GL2JNILib;

import garteto.config.RemoteConfig;
import garteto.e.COn;
import garteto.media.AdHelper;
import garteto.tasks.OnCompleteListener;
import garteto.tasks.TaskResult;

/**
 * Copies a remote string value into AdHelper.styleJson, but only when the task is successful.
 */
public class RemoteConfigCallback implements OnCompleteListener<Boolean> {
        public final SplashScreen splashScreen;

        public RemoteConfigCallback(SplashScreen splashScreen) {
            this.splashScreen = splashScreen;
        }

        @Override
        public void onComplete(TaskResult<Boolean> task) {
            if (task.isSuccessful()) {
                try {
                    RemoteConfig remoteConfig = splashScreen.remoteConfig;
                    String key = GL2JNILib.getFireBaseNativeAdData();
                    COn temp = remoteConfig.byte_;
                    // COn.do__2 is tried first with temp.do__2 and then with temp.if__2; the first
                    // non-null value wins.
                    String value = COn.do__2(temp.do__2, key);
                    if (value == null) {
                        value = COn.do__2(temp.if__2, key);
                        if (value == null) {
                            Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[]{"String", key}));
                            // When neither source holds the key, a warning is logged and styleJson
                            // becomes empty rather than null.
                            value = "";
                        }
                    }
                    AdHelper.styleJson = value;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
