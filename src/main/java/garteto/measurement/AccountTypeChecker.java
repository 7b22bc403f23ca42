/*
 * Caches device facts for the measurement code: the UTC offset and a locale id, computed when
 * isExternallyInitialized runs, whether the Play services package is installed, and whether the
 * device has a hosted or "uca" Google account. getUtcOffsetMinutes and getLocaleId call
 * checkInitialized before returning the cached fields. isDasherAccount and getLastCheckTime call
 * flush first. The account answer is cached in hasDasherAccount and stamped with lastCheckTime, so
 * AccountManager is queried again only once the cached answer is more than a day old.
 */
package garteto.measurement;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import garteto.utils.AppUtils;
import androidx.core.content.ContextCompat;

public final class AccountTypeChecker extends OneTimeInitializer {
    /**
     * Zone offset plus daylight offset, in minutes; set by isExternallyInitialized.
     */
    public long utcOffsetMinutes;
    public String localeId;
    /**
     * Null until checkPlayServices first runs, then fixed for the life of this object.
     */
    public Boolean hasPlayServices;
    public AccountManager accountManager;
    /**
     * Null means unknown or expired; otherwise the cached answer of isDasherAccount.
     */
    public Boolean hasDasherAccount;
    /**
     * Clock time in ms of the last account check; it is set on every path of isDasherAccount that
     * reaches a decision.
     */
    public long lastCheckTime;
    public AccountTypeChecker(AppServiceContext delegate) {
        super(delegate);
    }

    @Override
    public final boolean isExternallyInitialized() {
        Calendar cal = Calendar.getInstance();
        TimeUnit unit = TimeUnit.MINUTES;
        long offsetMs = cal.get(15); // ZONE_OFFSET
        offsetMs += cal.get(16);     // DST_OFFSET
        // Example: a zone at UTC+1 during daylight time gives 3600000 + 3600000 = 7200000 ms,
        // which converts to 120 minutes.
        this.utcOffsetMinutes = unit.convert(offsetMs, TimeUnit.MILLISECONDS);

        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);

        // The lowercased language, a hyphen and the lowercased country go to joinThreeStrings; the
        // first argument is built from the two strings' lengths with stringLengthPlus.
        this.localeId = AppUtils.joinThreeStrings(AppUtils.stringLengthPlus(country, AppUtils.stringLengthPlus(lang, 1)), lang, "-",
                country);
        return false;
    }

    public final boolean checkPlayServices(Context context) {
        if (hasPlayServices == null) {
            ThreadUtils threadUtils = this.serviceContext.threadUtils;
            // Set to false before the lookup, so a null PackageManager or a NameNotFoundException
            // leaves false cached and the lookup is never retried.
            hasPlayServices = false;
            try {
                PackageManager pm = context.getPackageManager();
                if (pm != null) {
                    pm.getPackageInfo("com.google.android.gms", 128);
                    hasPlayServices = true;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return hasPlayServices;
    }

    public final long getUtcOffsetMinutes() {
        checkInitialized();
        return utcOffsetMinutes;
    }

    public final String getLocaleId() {
        checkInitialized();
        return localeId;
    }

    public final long getLastCheckTime() {
        flush();
        return lastCheckTime;
    }

    public final boolean isDasherAccount() {
        flush();
        long now = this.serviceContext.clock.currentTimeMillis();
        // 86400000 ms is 24 hours; an older answer is dropped and recomputed below.
        if (now - lastCheckTime > 86400000L) {
            hasDasherAccount = null;
        }
        if (hasDasherAccount != null) {
            return hasDasherAccount;
        }

        // A non-zero result means the permission is not granted. The false answer is still cached
        // and timestamped, so the check is skipped for the next day.
        if (ContextCompat.checkSelfPermission(this.serviceContext.context, "android.permission.GET_ACCOUNTS") != 0) {
            getLogger().warnSink.log("Permission error checking for dasher/unicorn accounts");
            lastCheckTime = now;
            hasDasherAccount = false;
            return false;
        }

        // The AccountManager is created on first need and reused afterwards.
        if (accountManager == null) {
            accountManager = AccountManager.get(this.serviceContext.context);
        }

        try {
            // getResult() waits for the account query. Hosted accounts are tried first, and the
            // "uca" feature is queried only when none are found.
            Account[] accounts = accountManager.getAccountsByTypeAndFeatures(
                    "com.google", new String[]{"service_HOSTED"}, null, null).getResult();

            if (accounts != null && accounts.length > 0) {
                hasDasherAccount = true;
                lastCheckTime = now;
                return true;
            }

            accounts = accountManager.getAccountsByTypeAndFeatures(
                    "com.google", new String[]{"service_uca"}, null, null).getResult();

            if (accounts != null && accounts.length > 0) {
                hasDasherAccount = true;
                lastCheckTime = now;
                return true;
            }
        } catch (OperationCanceledException | IOException | AuthenticatorException e) {
            getLogger().errorSink.log("Exception checking account types", e);
        }

        lastCheckTime = now;
        hasDasherAccount = false;
        return false;
    }
}
