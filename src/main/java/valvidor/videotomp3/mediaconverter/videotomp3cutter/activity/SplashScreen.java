/*
 * Launch screen that sets up remote configuration, starts a fetch whose completion goes to a
 * RemoteConfigCallback, and then either loads a splash ad or moves on to MainActivityNew. Settings
 * with a one-hour minimum fetch interval are registered first; the fetch then uses the stored
 * interval, or 0 in developer mode, and chains continuation tasks. The completion dispatcher is
 * tied to this activity through a headless host fragment and its stop callback. The static
 * handler, built on a SplashHandlerCallback for this activity, is cleared in finish(), and the
 * back key is ignored.
 */
package valvidor.videotomp3.mediaconverter.videotomp3cutter.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.FirebaseApp;

import java.lang.ref.WeakReference;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.App;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.tasks.TaskExecutors;
import garteto.tasks.OnCompleteDispatcher;
import garteto.tasks.TaskResult;
import garteto.tasks.TaskImpl;
import garteto.ads.AdLog;
import garteto.lifecycle.CallbackHostFragment;
import garteto.common.ParcelWriter;
import garteto.config.FetchResultContinuation;
import garteto.config.RemoteConfig;
import garteto.config.AdEvent;
import garteto.config.ConfigSettingsTask;
import garteto.config.ConfigSettings;
import garteto.config.ConfigContinuation;
import garteto.fetch.FetchController;
import garteto.listeners.RemoteConfigCallback;
import garteto.listeners.SplashHandlerCallback;
import garteto.media.AdHelper;
import garteto.media.BannerAdTracker;

public class SplashScreen extends AppCompatActivity {

    /**
     * Static and shared by all instances; set in onCreate and cleared in finish().
     */
    public static Handler handler;

    public RemoteConfig remoteConfig;

    /**
     * Static entry point that forwards to startMainActivity on the given screen.
     */
    public static void openMainActivity(SplashScreen screen, boolean isDelayed) {
        screen.startMainActivity(isDelayed);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_splash_screen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // status bar colour
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }

        FirebaseApp instance = FirebaseApp.getInstance();
        instance.do__4();

        remoteConfig = instance.int_.do__2(AdEvent.class).getConfig("firebase");

        // Minimum fetch interval of 3600 seconds; the settings are applied on the config's
        // executor through a ConfigSettingsTask registered with AdLog.
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        settingsBuilder.minimumFetchIntervalSeconds = 3600L;
        ConfigSettings configSettings = new ConfigSettings(settingsBuilder, null);

        RemoteConfig settingsTarget = remoteConfig;
        AdLog.registerListener(settingsTarget.executor, new ConfigSettingsTask(settingsTarget, configSettings));


        handler = new Handler(new SplashHandlerCallback(this));

        // A launch from a notification whose type is "new_app" (ignoring case) and that carries a
        // pid stores that pid in BannerAdTracker.tag, which later sends the app straight to the
        // main screen.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("notification_type") && getIntent().getExtras().get("notification_type").toString().equalsIgnoreCase("new_app")) {
                if (getIntent().hasExtra("pid"))
                    BannerAdTracker.tag = getIntent().getExtras().get("pid").toString();
            }
        }

        // Fetch the remote config (no minimum interval in developer mode) and report completion
        RemoteConfig config = remoteConfig;
        FetchController fetchController = config.fetchController;
        // The stored interval overrides the default, and developer mode forces an interval of 0.
        long fetchInterval = fetchController.metadata.prefs.getLong("minimum_fetch_interval_in_seconds",
                FetchController.DEFAULT_FETCH_INTERVAL);
        long effectiveInterval = fetchController.metadata.prefs.getBoolean("is_developer_mode_enabled", false)
                ? 0L : fetchInterval;
        // Stored settings load first, then fetchIfNeeded runs on the fetch controller's executor
        // with that interval; on success the result passes through FetchResultContinuation at once
        // and then ConfigContinuation on the config executor.
        TaskResult fetchTask = fetchController.settingsStore.load()
                .continueWithTask(fetchController.executor,
                        settingsTask -> FetchController.fetchIfNeeded(fetchController, effectiveInterval, settingsTask));
        TaskResult resultTask = ((TaskImpl) fetchTask).onSuccessTask(TaskExecutors.IMMEDIATE, FetchResultContinuation.INSTANCE)
                .onSuccessTask(config.executor, new ConfigContinuation(config));
        RemoteConfigCallback completeListener = new RemoteConfigCallback(this);
        TaskImpl task = (TaskImpl) resultTask;
        OnCompleteDispatcher dispatcher = new OnCompleteDispatcher<>(TaskExecutors.IMMEDIATE, completeListener);
        // The dispatcher is queued on the task directly; dispatchIfComplete is called only after
        // it is queued and tracked below.
        task.listenerQueue.add(dispatcher);

        // Tie the listener to this activity's lifecycle through a retained fragment
        ParcelWriter.checkNotNull(this, "Activity must not be null");
        // A cached fragment is reused while its weak reference is alive; otherwise the fragment
        // manager is searched by tag, a new headless fragment is added if none is found or the
        // found one is destroyed, and the result is cached for this activity.
        WeakReference<CallbackHostFragment> reference = CallbackHostFragment.fragmentsByActivity.get(this);
        CallbackHostFragment fragment;
        if (reference == null || (fragment = reference.get()) == null) {
            try {
                // A fragment of another type under this tag is reported as an
                // IllegalStateException.
                fragment = (CallbackHostFragment) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            if (fragment == null || fragment.destroyed) {
                fragment = new CallbackHostFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(fragment, "SupportLifecycleFragmentImpl");
                transaction.commit();
            }
            CallbackHostFragment.fragmentsByActivity.put(this, new WeakReference<>(fragment));
        }
        // Reuses the fragment's TaskOnStopCallback if one is registered, else builds a new one on
        // the fragment, and tracks the dispatcher with it.
        TaskImpl.StopCallback stopCallback = (TaskImpl.StopCallback) (LifecycleCallback) TaskImpl.StopCallback.class
                .cast(fragment.callbacks.get("TaskOnStopCallback"));
        (stopCallback == null ? new TaskImpl.StopCallback(fragment) : stopCallback).track(dispatcher);
        task.dispatchIfComplete();

        try {
            // A pid from a notification goes straight to the delayed main screen; otherwise the
            // splash ad loads only when FirstTimeLaunch is true (false by default), and any
            // exception falls back to the delayed main screen.
            if (!BannerAdTracker.tag.isEmpty()) {
                startMainActivity(true);
            } else if (App.preferences.getBoolean("FirstTimeLaunch", false)) {
                AdHelper.loadSplashAd(this);
            } else {
                startMainActivity(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            startMainActivity(true);
        }


    }


    /**
     * Removing every callback and message (null token) stops queued handler work for this
     * activity, and nulling the static drops the reference to it.
     */
    @Override
    public void finish() {
        super.finish();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Left empty, so the back key has no effect on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * With isDelayed, a new Handler on the calling thread's looper waits 2000 ms before starting
     * MainActivityNew and finishing; it is not the static handler, so finish() does not cancel it.
     * Without delay the switch happens at once.
     */
    public final void startMainActivity(boolean isDelayed) {
        if (isDelayed) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashScreen.this, MainActivityNew.class));
                    finish();
                }
            }, 2000);
        } else {
            startActivity(new Intent(this, MainActivityNew.class));
            finish();
        }
    }
}
