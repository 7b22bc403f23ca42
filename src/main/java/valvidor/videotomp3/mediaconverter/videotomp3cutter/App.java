package valvidor.videotomp3.mediaconverter.videotomp3cutter;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import garteto.logging.FabricLogger;

/**
 * The application: the shared preferences and their editor under the names the screens read them by,
 * and the analytics instance the ad trackers log to.
 */
public class App extends Application {

    public static SharedPreferences preferences;
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    public static SharedPreferences.Editor for_;
    public static FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = for_ = prefs.edit();
        // The default Firebase app, whose remote config the splash screen fetches.
        FirebaseApp.initializeApp(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The SDK whose Answers kit records and uploads the screens' events.
        FabricLogger.initialize(this);
    }

    /** The app's own remote-config component, the one ConfigCheckRunnable requires. */
    public static class AppConfigImpl implements garteto.config.AppConfig {
    }
}
