package garteto.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Links the device to a publisher account for troubleshooting ads. Linking asks the ad server,
 * which is not there, so a link attempt fails and the user is told so.
 */
public final class EventBusHelper {
    public volatile boolean linked;

    public final boolean isLinked() {
        return this.linked;
    }

    /**
     * Asks the ad server to link the device; without one, no link is made.
     */
    public final boolean tryLink(Context context, String linkCode, String accountId) {
        AdLog.info("Debug link of account " + accountId + " not made: no ad server.");
        return false;
    }

    public final void saveDebugInfo(Context context, String accountId, String debugInfo, String linkCode) {
        SharedPreferences.Editor editor = context.getSharedPreferences("admob", Context.MODE_PRIVATE).edit();
        editor.putString("debug_signals_account_id", accountId);
        editor.putString("debug_signals_info", debugInfo);
        editor.putString("debug_signals_link_code", linkCode);
        editor.apply();
    }

    /**
     * Logs the message; with showToast it is also shown to the user.
     */
    public final void showMessage(Context context, String message, boolean isError, boolean showToast) {
        if (isError) {
            AdLog.warn(message);
        } else {
            AdLog.info(message);
        }
        if (showToast) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
        }
    }

    public final void reportLinkFailure(Context context, String linkCode, String accountId) {
        AdLog.info("Device is not linked for debug signals.");
        showMessage(context, "The device is not linked for troubleshooting. Please try again.", true, true);
    }
}
