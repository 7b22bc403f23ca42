package garteto.internal;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The intents that help a user install, update or enable a package.
 */
public class IntentFactory {

    /** From an instant app: the store's page of Play services. */
    public static Intent instantAppIntent() {
        return viewIntent("com.google.android.gms", null);
    }

    /** The store's page of the package, with the referrer when one is given. */
    public static Intent viewIntent(String packageName, String referrer) {
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        if (referrer != null) {
            uri.appendQueryParameter("referrer", referrer);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        return intent;
    }

    /** The settings page of a disabled package, where it can be enabled again. */
    public static Intent marketIntent(String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        return intent;
    }
}
