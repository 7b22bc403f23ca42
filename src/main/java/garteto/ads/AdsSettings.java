package garteto.ads;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import garteto.core.ServiceLocator;

/**
 * Device and app helpers of the SDK: the main-thread handler, the session and request ids, the
 * user agent, whether the app is in the background, and starting activities for URLs.
 */
public final class AdsSettings {
    public static final Handler mainHandler = MainHandler.handler;
    /** One id for this process, sent with every request of the session. */
    public static final String sessionId = MainHandler.generateSessionId();

    public final Object lock = new Object();
    /** The WebView user agent once UserAgentLoader has read it. */
    public String userAgent;
    /** False between the screen going off and the user unlocking it. */
    public boolean userPresent = true;
    public boolean receiverRegistered;

    /**
     * Starts watching the screen state and loads the WebView user agent on the main thread.
     */
    public final void init(Context context, String version) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (this.lock) {
            if (!this.receiverRegistered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_USER_PRESENT);
                filter.addAction(Intent.ACTION_SCREEN_OFF);
                appContext.registerReceiver(new ScreenStateReceiver(this, null), filter);
                this.receiverRegistered = true;
            }
            if (this.userAgent != null) {
                return;
            }
        }
        mainHandler.post(new UserAgentLoader(this, appContext));
    }

    /**
     * The user agent for requests of SDK version: the WebView's once loaded, else a default.
     */
    public final String getUserAgent(String version) {
        String agent;
        synchronized (this.lock) {
            agent = this.userAgent;
        }
        if (agent == null) {
            agent = getDefaultUserAgent();
        }
        return agent + " (Mobile; " + version + ")";
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * The name the session's settings go under: the session id.
     */
    public static String getConfigName() {
        return sessionId;
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    /**
     * The device name, never null.
     */
    public static String getStringValue() {
        return getDeviceName();
    }

    public static String getDefaultUserAgent() {
        return "Mozilla/5.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Locale.getDefault().toLanguageTag()
                + "; " + Build.MODEL + " Build/" + Build.ID + ") AppleWebKit/533 (KHTML, like Gecko) Version/4.0 Mobile Safari/533";
    }

    /**
     * True when this is the lite SDK, that is, when the full SDK's client class is not in the app.
     */
    public final boolean isLiteSdk(Context context) {
        try {
            context.getClassLoader().loadClass("com.google.android.gms.ads.internal.ClientApi");
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    /**
     * Test mode: the app is a debuggable build.
     */
    public static boolean isTestMode(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * True unless this process is in the foreground with the screen on and unlocked.
     */
    public static boolean isInBackground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            if (activityManager == null || keyguardManager == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes == null) {
                return false;
            }
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && !keyguardManager.isKeyguardLocked()) {
                        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                        if (powerManager != null && powerManager.isInteractive()) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Logs an event message of an ad unit.
     */
    public static void report(Context context, String adUnitId, String message) {
        AdLog.info("Ad unit " + adUnitId + " in " + context.getPackageName() + ": " + message);
    }

    /**
     * Starts the activity, from a context that is no activity in a new task.
     */
    public static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Throwable th) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void openUrl(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens url in the app of packageName, or in any app that shows it when packageName is empty.
     */
    public static void openUrl(Context context, String packageName, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        startActivity(context, intent);
    }

    /**
     * Fetches the script at url for a WebView, with the SDK's user agent; null when it cannot be
     * read.
     */
    public static WebResourceResponse createResponse(Context context, String version, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("User-Agent", ServiceLocator.instance.navigation.getUserAgent(version));
            connection.setRequestProperty("Cache-Control", "max-stale=3600");
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    body.write(buffer, 0, n);
                }
            }
            return new WebResourceResponse("application/javascript", "UTF-8", new ByteArrayInputStream(body.toByteArray()));
        } catch (IOException e) {
            AdLog.warn("Could not fetch MRAID JS.", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static android.util.DisplayMetrics getDisplayMetrics(android.view.WindowManager windowManager) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
