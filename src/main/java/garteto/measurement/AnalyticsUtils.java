/*
 * Validates, normalizes and packages analytics data for a measurement service. Name checkers log
 * the first rule a name breaks and return false; validateEventName and validateUserPropertyName
 * turn those results into numeric error codes. sanitizeEventParams writes the first failure into
 * the "_err", "_ev" and "_el" keys of a copied Bundle and drops the offending entries. The
 * component also keeps random-id state, seeded in onInitialize and read by nextRandomId, a lazily
 * created SecureRandom and a cached APK version. The send*Result methods wrap values under key "r"
 * and pass them to a ResultCallback, logging RemoteException instead of rethrowing it.
 */
package garteto.measurement;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import garteto.ads.AdLog;
import garteto.common.ParcelWriter;
import garteto.ads2.InspectorHolder;
import garteto.playservices.ApkVersionUtils;
import garteto.common.PlayServicesAvailability;
import garteto.measurement2.ConfigHolder;
import garteto.measurement2.ResultCallback;

public final class AnalyticsUtils extends OneTimeInitializer {

    /**
     * Counter behind nextRandomId, and the lock its updates use. Zero means "not seeded";
     * onInitialize stores a SecureRandom value here.
     */
    public final AtomicLong lastRandomId;

    /**
     * Created on first use by getSecureRandom and reused after that, so generateRandomHexId shares
     * one generator.
     */
    public SecureRandom secureRandom;

    /**
     * Cache for getApkVersion; null until the first call computes it.
     */
    public Integer apkVersion = null;

    /**
     * Added to time-seeded values while lastRandomId is still zero. Two fallback calls that get
     * the same seed, and so the same nextLong, still return different ids because this value
     * differs.
     */
    public int randomSeedCounter;
    /**
     * Prefixes that isNotReservedName rejects for every name type, whatever reserved list the
     * caller passes.
     */
    public static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    public AnalyticsUtils(AppServiceContext serviceContext) {
        // The counter starts at 0, so nextRandomId uses its time-seeded fallback until
        // onInitialize seeds it.
        super(serviceContext);
        this.lastRandomId = new AtomicLong(0L);
    }

    /**
     * Maximum value length in code points, chosen by key: "_ldl" gets 2048, "_id" gets 256, and
     * any other key gets 36. For example, "level" maps to 36.
     */
    public static int getMaxLengthForKey(String key) {
        return "_ldl".equals(key) ? 2048 : "_id".equals(key) ? 256 : 36;
    }

    /**
     * A name counts as public unless it starts with an underscore, with "_ep" as the one
     * underscore name still treated as public. sanitizeEventParams uses this to decide which keys
     * count toward the 25-parameter limit. For example, "score" and "_ep" return true, and "_o"
     * returns false.
     */
    public static boolean isPublicParamName(String name) {
        ParcelWriter.checkNotEmpty(name);
        return name.charAt(0) != '_' || name.equals("_ep");
    }

    /**
     * Makes two attempts to obtain an MD5 digest and returns null if neither succeeds.
     * getSigningCertificateHash turns that null into -1.
     */
    public static MessageDigest getMd5Digest() {
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                if (instance != null) {
                    return instance;
                }
            } catch (NoSuchAlgorithmException unused) {
            }
        }
        return null;
    }

    /**
     * Null and empty strings return false.
     */
    public static boolean startsWithUnderscore(String s) {
        return !TextUtils.isEmpty(s) && s.startsWith("_");
    }

    @SuppressLint({"ApplySharedPref"})
    public final boolean storeDeferredDeepLink(String deepLink, double timestamp) {
        try {
            SharedPreferences.Editor edit = serviceContext.context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
            edit.putString("deeplink", deepLink);
            // The double is stored as its raw IEEE bits in a long, so Double.longBitsToDouble on
            // the read side gives back the exact value.
            edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
            return edit.commit();
        } catch (Exception e) {
            getLogger().errorSink.log("Failed to persist Deferred Deep Link. exception", e);
            return false;
        }
    }

    /**
     * While the counter is 0 (not seeded, or onInitialize got zero twice), each call returns a
     * fresh time-seeded random value plus randomSeedCounter, and the counter stays 0. Once seeded,
     * each call returns the current value and increments it.
     */
    public final long nextRandomId() {
        if (lastRandomId.get() == 0) {
            synchronized (lastRandomId) {
                // The seed mixes the nanosecond timer with the service clock's milliseconds by
                // XOR.
                long nextLong = new Random(System.nanoTime() ^ serviceContext.clock.currentTimeMillis()).nextLong();
                int i = randomSeedCounter + 1;
                randomSeedCounter = i;
                return nextLong + i;
            }
        }
        synchronized (lastRandomId) {
            // When the counter reaches -1 it is moved to 1, so -1 and 0 are never returned. The
            // counter also never falls back to 0, which would switch calls to the fallback path.
            // For example, a counter at -1 returns 1 and then holds 2. Holding the lock keeps this
            // check and the increment as one step.
            lastRandomId.compareAndSet(-1L, 1L);
            return lastRandomId.getAndIncrement();
        }
    }

    /**
     * Creates the generator only on the first call. Later calls return the same instance.
     */
    public final SecureRandom getSecureRandom() {
        flush();
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }

    /**
     * "_ldl" values that are too long are cut and given an ellipsis, while other too-long strings
     * become null. For example, a 300-character "_id" string becomes null, and a 3000-code-point
     * "_ldl" string becomes its first 2048 code points plus "...".
     */
    public final Object sanitizeValueForKey(String key, Object value) {
        return sanitizeValue(getMaxLengthForKey(key), value, "_ldl".equals(key));
    }

    @Override
    public final void onInitialize() {
        flush();
        SecureRandom secureRandom = new SecureRandom();
        long nextLong = secureRandom.nextLong();
        if (nextLong == 0) {
            nextLong = secureRandom.nextLong();
            if (nextLong == 0) {
                getLogger().warnSink.log("Utils falling back to Random for random id");
            }
        }
        lastRandomId.set(nextLong);
    }

    /**
     * A valid name is non-null and non-empty, starts with a letter or underscore, and continues
     * with letters, digits or underscores only. The loop walks by code point, so a supplementary
     * character is checked as one unit. Only the first failing rule is logged.
     */
    public final boolean isValidUserName(String type, String name) {
        if (name == null) {
            getLogger().errorFallback.log("Name is required and can't be null. Type", type);
            return false;
        } else if (name.length() == 0) {
            getLogger().errorFallback.log("Name is required and can't be empty. Type", type);
            return false;
        } else {
            int codePointAt = name.codePointAt(0);
            if (!Character.isLetter(codePointAt) && codePointAt != '_') {
                getLogger().errorFallback.log("Name must start with a letter or _ (underscore). Type, name", type, name);
                return false;
            }
            int length = name.length();
            int charCount = Character.charCount(codePointAt);
            while (charCount < length) {
                int nextCodePoint = name.codePointAt(charCount);
                // 95 is the code of '_'.
                if (nextCodePoint == 95 || Character.isLetterOrDigit(nextCodePoint)) {
                    charCount += Character.charCount(nextCodePoint);
                } else {
                    getLogger().errorFallback.log("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * An empty or null package name returns false before the lookup. Because of that early return,
     * the "" default from config can never match.
     */
    public final boolean isDebugAnalyticsApp(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        String originPackage = serviceContext.config.getString("debug.firebase.analytics.app", "");
        ThreadUtils threadUtils = serviceContext.threadUtils;
        return originPackage.equals(packageName);
    }

    /**
     * Computes the value once, as the reported version divided by 1000 with integer division, and
     * then returns the cached result. For example, 12345678 gives 12345.
     */
    public final int getApkVersion() {
        if (apkVersion == null) {
            PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
            Context context = serviceContext.context;
            if (availability == null) {
                throw null;
            }
            apkVersion = Integer.valueOf(ApkVersionUtils.getApkVersion(context) / 1000);
        }
        return apkVersion.intValue();
    }

    /**
     * 16 random bytes become a non-negative 128-bit BigInteger (signum 1) and are formatted as
     * exactly 32 zero-padded lowercase hex digits. Locale.US keeps the formatting independent of
     * the device locale.
     */
    public final String generateRandomHexId() {
        byte[] bytes = new byte[16];
        getSecureRandom().nextBytes(bytes);
        return String.format(Locale.US, "%032x", new BigInteger(1, bytes));
    }

    /**
     * Returns true only when a PackageManager exists, the named service is found in this package,
     * and its ServiceInfo reports it as enabled. An unknown class name is caught and reported as
     * false.
     */
    public static boolean isServiceEnabled(Context context, String className) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            ComponentName componentName = new ComponentName(context, className);
            ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, 0);
            return (serviceInfo == null || !serviceInfo.enabled) ? false : true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. checkCallingOrSelfPermission checks the IPC caller,
     * or this process when there is no caller. A denial is logged at debug level.
     */
    public final boolean hasPermission(String permission) {
        flush();
        if (InspectorHolder.getInspector(serviceContext.context).context.checkCallingOrSelfPermission(permission) == 0) {
            return true;
        }
        getLogger().debugSink.log("Permission not granted", permission);
        return false;
    }

    /**
     * Maps utm_campaign, utm_source and utm_medium to keys without the prefix, and keeps gclid as
     * it is. Returns null for a null URI, an opaque URI, or a URI that has none of those four.
     * Only when one of the four is present are term, content, aclid, cp1 and anid added. For
     * example, "?utm_source=x&utm_term=y" gives {source=x, term=y}, while "?utm_term=y" alone
     * gives null.
     */
    public final Bundle getReferrerBundle(Uri uri) {
        if (uri == null) {
            return null;
        }
        String campaign;
        String source;
        String medium;
        String gclid;
        try {
            if (uri.isHierarchical()) {
                campaign = uri.getQueryParameter("utm_campaign");
                source = uri.getQueryParameter("utm_source");
                medium = uri.getQueryParameter("utm_medium");
                gclid = uri.getQueryParameter("gclid");
            } else {
                campaign = null;
                source = null;
                medium = null;
                gclid = null;
            }
        } catch (UnsupportedOperationException e) {
            getLogger().warnSink.log("Install referrer url isn't a hierarchical URI", e);
            return null;
        }

        if (TextUtils.isEmpty(campaign) && TextUtils.isEmpty(source) && TextUtils.isEmpty(medium) && TextUtils.isEmpty(gclid)) {
            return null;
        }
        Bundle bundle2 = new Bundle();
        if (!TextUtils.isEmpty(campaign)) {
            bundle2.putString("campaign", campaign);
        }
        if (!TextUtils.isEmpty(source)) {
            bundle2.putString("source", source);
        }
        if (!TextUtils.isEmpty(medium)) {
            bundle2.putString("medium", medium);
        }
        if (!TextUtils.isEmpty(gclid)) {
            bundle2.putString("gclid", gclid);
        }
        String queryParameter3 = uri.getQueryParameter("utm_term");
        if (!TextUtils.isEmpty(queryParameter3)) {
            bundle2.putString("term", queryParameter3);
        }
        String queryParameter4 = uri.getQueryParameter("utm_content");
        if (!TextUtils.isEmpty(queryParameter4)) {
            bundle2.putString("content", queryParameter4);
        }
        String queryParameter5 = uri.getQueryParameter("aclid");
        if (!TextUtils.isEmpty(queryParameter5)) {
            bundle2.putString("aclid", queryParameter5);
        }
        String queryParameter6 = uri.getQueryParameter("cp1");
        if (!TextUtils.isEmpty(queryParameter6)) {
            bundle2.putString("cp1", queryParameter6);
        }
        String queryParameter7 = uri.getQueryParameter("anid");
        if (!TextUtils.isEmpty(queryParameter7)) {
            bundle2.putString("anid", queryParameter7);
        }
        return bundle2;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null against a non-null value is not.
     */
    public static boolean stringsEqual(String a, String b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null) {
            return false;
        }
        return a.equals(b);
    }


    /**
     * Returns 6 for a badly formed name, 15 for a reserved name or prefix, 6 for more than 24 code
     * points, and 0 otherwise. The checks run in that order, so the first failure decides the
     * code.
     */
    public final int validateUserPropertyName(String s) {
        if (!this.isValidUserName("user property", s))
            return 6;
        if (!this.isNotReservedName("user property", ReservedUserPropertyNames.USER_PROPERTIES, s))
            return 15;
        if (!this.isNameWithinLength("user property", 24, s))
            return 6;
        return 0;
    }

    /**
     * Returns 0 when the value is acceptable and 7 otherwise. The length limit comes from
     * getMaxLengthForKey. "_ldl" differs only in the label used when logging. A null value passes,
     * and Bundles are not allowed because allowBundle is false.
     */
    public final int checkUserProperty(String name, Object value) {
        if ("_ldl".equals(name)) {
            return this.isValidParamValue("user property referrer", name, getMaxLengthForKey(name), value, false) ? 0 : 7;
        }
        return this.isValidParamValue("user property", name, getMaxLengthForKey(name), value, false) ? 0 : 7;
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. The first signature is parsed as an X.509
     * certificate, and its subject must equal exactly the distinguished name of the standard
     * Android debug keystore certificate.
     */
    public final boolean isAndroidDebugCertificate(Context context, String packageName) {
        X500Principal debugCertDn = new X500Principal("CN=Android Debug,O=Android,C=US");
        try {
            PackageInfo packageInfo = InspectorHolder.getInspector(context).context.getPackageManager().getPackageInfo(packageName, 64);
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                Signature signature = packageInfo.signatures[0];

                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                X509Certificate debugDn = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
                X500Principal dn = debugDn.getSubjectX500Principal();

                return dn.equals(debugCertDn);
            }
        } catch (CertificateException e) {
            // Failed to parse certificate.
            getLogger().errorSink.log("Error obtaining certificate", e);
        } catch (PackageManager.NameNotFoundException e) {
            // Package not found.
            getLogger().errorSink.log("Package name not found", e);
        }

        return true;
    }

    /**
     * Builds one Bundle per property, in list order; a null list gives an empty list. The trigger,
     * timeout and expiry event names and params are added only when those events exist, and their
     * params go through copyBundle.
     */
    public static ArrayList<Bundle> conditionalPropertiesToBundles(List<ConditionalProperty> conditionalProperties) {
        if (conditionalProperties == null) {
            return new ArrayList<>(0);
        }
        ArrayList<Bundle> conditionalPropertiesBundles = new ArrayList<>(conditionalProperties.size());
        for (ConditionalProperty cp : conditionalProperties) {
            Bundle cpBundle = new Bundle();
            cpBundle.putString("app_id", cp.name);
            cpBundle.putString("origin", cp.origin);
            cpBundle.putLong("creation_timestamp", cp.creationTimestamp);
            cpBundle.putString("name", cp.value.name);
            AdLog.putValue(cpBundle, cp.value.getValue());
            cpBundle.putBoolean("active", cp.active);
            if (cp.triggerEventName != null) {
                cpBundle.putString("trigger_event_name", cp.triggerEventName);
            }

            if (cp.timedOutEvent != null) {
                cpBundle.putString("timed_out_event_name", cp.timedOutEvent.name);
                if (cp.timedOutEvent.params != null) {
                    cpBundle.putBundle("timed_out_event_params", cp.timedOutEvent.params.copyBundle());
                }
            }

            cpBundle.putLong("trigger_timeout", cp.triggerTimeout);
            if (cp.triggeredEvent != null) {
                cpBundle.putString("triggered_event_name", cp.triggeredEvent.name);
                if (cp.triggeredEvent.params != null) {
                    cpBundle.putBundle("triggered_event_params", cp.triggeredEvent.params.copyBundle());
                }
            }

            cpBundle.putLong("triggered_timestamp", cp.value.creationTimestamp);
            cpBundle.putLong("time_to_live", cp.timeToLive);
            if (cp.expiredEvent != null) {
                cpBundle.putString("expired_event_name", cp.expiredEvent.name);
                if (cp.expiredEvent.params != null) {
                    cpBundle.putBundle("expired_event_params", cp.expiredEvent.params.copyBundle());
                }
            }

            conditionalPropertiesBundles.add(cpBundle);
        }

        return conditionalPropertiesBundles;
    }

    /**
     * Reads EXTRA_REFERRER_NAME and requires an exact match with one of three fixed referrer
     * strings. A missing extra gives null, which matches none of them.
     */
    public static boolean isGoogleSearchReferrer(Intent intent) {
        String referrerName = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);

        return "android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrerName) ||
                "https://www.google.com".equals(referrerName) ||
                "android-app://com.google.appcrawler".equals(referrerName);
    }

    /**
     * Same rules as isValidUserName, except the first code point must be a letter, so a leading
     * underscore is rejected.
     */
    public final boolean isValidNameStartingWithLetter(String type, String name) {
        if (name == null) {
            getLogger().errorFallback.log("Name is required and can't be null. Type", type);
            return false;
        }
        if (name.length() == 0) {
            getLogger().errorFallback.log("Name is required and can't be empty. Type", type);
            return false;
        }
        int codePointAt = name.codePointAt(0);
        if (!Character.isLetter(codePointAt)) {
            getLogger().errorFallback.log("Name must start with a letter. Type, name", type, name);
            return false;
        }
        int length = name.length();
        int charCount = Character.charCount(codePointAt);
        while (charCount < length) {
            int nextCodePoint = name.codePointAt(charCount);
            if (nextCodePoint == 95 || Character.isLetterOrDigit(nextCodePoint)) {
                charCount += Character.charCount(nextCodePoint);
            } else {
                getLogger().errorFallback.log("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                return false;
            }
        }
        return true;
    }

    /**
     * First rejects any name that starts with a RESERVED_PREFIXES entry, case-sensitively; for
     * example, "ga_session" fails. Then it rejects an exact match with an entry of reservedNames.
     * Passing null as the list skips the second check.
     */
    public final boolean isNotReservedName(String type, String[] reservedNames, String name) {
        if (name == null) {
            getLogger().errorFallback.log("Name is required and can't be null. Type", type);
            return false;
        }
        ParcelWriter.checkNotNull(name);
        boolean hasReservedPrefix = false;
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                hasReservedPrefix = true;
                break;
            }
        }
        if (hasReservedPrefix) {
            getLogger().errorFallback.log("Name starts with reserved prefix. Type, name", type, name);
            return false;
        }
        if (reservedNames != null) {
            ParcelWriter.checkNotNull(reservedNames);
            boolean isReserved = false;
            for (String reservedName : reservedNames) {
                if (stringsEqual(name, reservedName)) {
                    isReserved = true;
                    break;
                }
            }
            if (isReserved) {
                getLogger().errorFallback.log("Name is reserved. Type, name", type, name);
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Length is counted in code points, not chars. A name made of 40 emoji is 80 chars long but
     * still passes a limit of 40.
     */
    public final boolean isNameWithinLength(String type, int maxLength, String name) {
        if (name == null) {
            getLogger().errorFallback.log("Name is required and can't be null. Type", type);
            return false;
        } else if (name.codePointCount(0, name.length()) <= maxLength) {
            return true;
        } else {
            getLogger().errorFallback.log("Name is too long. Type, maximum supported length, name", type, maxLength, name);
            return false;
        }
    }

    /**
     * Returns 2 for a badly formed name or one longer than 40 code points, 13 for a reserved name
     * or prefix, and 0 when valid.
     */
    public final int validateEventName(String name) {
        if (!isValidUserName("event", name)) {
            return 2;
        } else if (!isNotReservedName("event", ReservedEventNames.EVENTS, name)) {
            return 13;
        } else if (!isNameWithinLength("event", 40, name)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Accepts null and any boxed number or boolean without further checks. A string-like value
     * passes when it has at most maxLength code points. A Bundle passes only when allowBundle is
     * true, and so does a Parcelable[] or ArrayList whose elements are all Bundles. Every other
     * type is rejected. The warning reports the length in chars, while the limit counts code
     * points.
     */
    public final boolean isValidParamValue(String kind, String name, int maxLength, Object value, boolean allowBundle) {
        if (value == null) {
            return true;
        }
        if (!(value instanceof Long) && !(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Byte) && !(value instanceof Short) && !(value instanceof Boolean) && !(value instanceof Double)) {
            if ((value instanceof String) || (value instanceof Character) || (value instanceof CharSequence)) {
                String valueOf = String.valueOf(value);
                if (valueOf.codePointCount(0, valueOf.length()) > maxLength) {
                    getLogger().warnFallback.log("Value is too long; discarded. Value kind, name, value length", kind, name, valueOf.length());
                    return false;
                }
                return true;
            } else if ((value instanceof Bundle) && allowBundle) {
                return true;
            } else {
                if ((value instanceof Parcelable[]) && allowBundle) {
                    for (Parcelable parcelable : (Parcelable[]) value) {
                        if (!(parcelable instanceof Bundle)) {
                            getLogger().warnFallback.log("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable.getClass(), name);
                            return false;
                        }
                    }
                    return true;
                } else if ((value instanceof ArrayList) && allowBundle) {
                    for (Object object : (ArrayList<?>) value) {
                        if (!(object instanceof Bundle)) {
                            getLogger().warnFallback.log("All ArrayList elements must be of type Bundle. Value type, name", object.getClass(), name);
                            return false;
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * An id is accepted if it has the "1:<digits>:android:<hex>" shape or starts with
     * "ca-app-pub-". A non-empty googleAppId must match this pattern. Without one, the method
     * returns true when ConfigHolder is enabled, the APP_ID_CHECK flag is on and secondaryAppId is
     * non-empty. Otherwise admobAppId must be present and match. A missing id is logged only when
     * the service context reports external initialization.
     */
    public final boolean validateAppIds(String googleAppId, String admobAppId, String secondaryAppId) {
        if (!TextUtils.isEmpty(googleAppId)) {
            ParcelWriter.checkNotNull(googleAppId);
            if (!googleAppId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$")) {
                if (serviceContext.isExternallyInitialized()) {
                    getLogger().errorFallback.log("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id", LogDispatcher.wrapTag(googleAppId));
                }
                return false;
            }
        } else if (!ConfigHolder.isEnabled() || !serviceContext.config.isEnabled(FeatureFlags.APP_ID_CHECK) || TextUtils.isEmpty(secondaryAppId)) {
            if (!TextUtils.isEmpty(admobAppId)) {
                ParcelWriter.checkNotNull(admobAppId);
                if (!admobAppId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$")) {
                    getLogger().errorFallback.log("Invalid admob_app_id. Analytics disabled.", LogDispatcher.wrapTag(admobAppId));
                    return false;
                }
            } else if (serviceContext.isExternallyInitialized()) {
                getLogger().errorFallback.log("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
                return false;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * When both primary ids are present, the result is whether they differ. When both are missing,
     * the fallbacks are compared; if one fallback is missing, the result is whether the second
     * fallback exists. For example, ("", "", "a", "") gives false, and ("", "", "", "b") gives
     * true. In the mixed cases, a missing fallback on one side makes the result false or true
     * depending on which side is missing.
     */
    public static boolean isDifferentAppInstance(String first, String second, String firstFallback, String secondFallback) {
        boolean isEmpty = TextUtils.isEmpty(first);
        boolean isEmpty2 = TextUtils.isEmpty(second);
        if (!isEmpty && !isEmpty2) {
            return !first.equals(second);
        } else if (isEmpty && isEmpty2) {
            return (TextUtils.isEmpty(firstFallback) || TextUtils.isEmpty(secondFallback)) ? true ^ TextUtils.isEmpty(secondFallback) : !firstFallback.equals(secondFallback);
        } else if (!isEmpty && isEmpty2) {
            if (TextUtils.isEmpty(secondFallback)) {
                return false;
            }
            return TextUtils.isEmpty(firstFallback) || !firstFallback.equals(secondFallback);
        } else {
            return TextUtils.isEmpty(firstFallback) || !firstFallback.equals(secondFallback);
        }
    }

    /**
     * Normalizes a value to Long, Double or String. Integer, Byte and Short widen to Long; Boolean
     * becomes 1 or 0; Float becomes Double; strings and chars pass through truncateString. Other
     * types, such as Bundles or arrays, and null all give null. For example, true gives 1L and
     * 1.5f gives 1.5.
     */
    public static Object sanitizeValue(int maxLength, Object value, boolean truncateString) {
        Object result = null;
        if (value != null) {
            if (!(value instanceof Long) && !(value instanceof Double)) {
                if (value instanceof Integer) {
                    result = Long.valueOf((long) ((Integer) value).intValue());
                } else if (value instanceof Byte) {
                    result = Long.valueOf((long) ((Byte) value).byteValue());
                } else if (value instanceof Short) {
                    result = Long.valueOf((long) ((Short) value).shortValue());
                } else if (value instanceof Boolean) {
                    result = Long.valueOf(((Boolean) value).booleanValue() ? 1 : 0);
                } else if (value instanceof Float) {
                    result = Double.valueOf(((Float) value).doubleValue());
                } else if ((value instanceof String) || (value instanceof Character) || (value instanceof CharSequence)) {
                    result = truncateString(String.valueOf(value), maxLength, truncateString);
                }
            } else {
                result = value;
            }
        }
        return result;
    }

    /**
     * Cuts at a code-point boundary with offsetByCodePoints, so a surrogate pair is never split.
     * With maxLength 3, "abcdef" becomes "abc..." when addEllipsis is true and null when it is
     * false. The ellipsis makes the result longer than maxLength.
     */
    public static String truncateString(String value, int maxLength, boolean addEllipsis) {
        if (value == null) {
            return null;
        }
        if (value.codePointCount(0, value.length()) <= maxLength) {
            return value;
        } else {
            return addEllipsis ? String.valueOf(value.substring(0, value.offsetByCodePoints(0, maxLength))).concat("...") : null;
        }
    }

    /**
     * Sets the length limit by key: "_ev" gets 256 and keeps its truncated text with an ellipsis;
     * other underscore keys get 256 and other keys get 100. For those other keys, a string that is
     * too long becomes null instead of being cut.
     */
    public final Object sanitizeEventParamValue(String key, Object value) {
        boolean equals = "_ev".equals(key);
        int i = 256;
        if (equals) {
            return sanitizeValue(256, value, true);
        }
        return sanitizeValue(!startsWithUnderscore(key) ? 100 : i, value, false);
    }

    /**
     * Works on a copy of params, so removals never touch the caller's Bundle, while iteration runs
     * over the original's keys. With SORT_PARAMS enabled the keys are visited in sorted order,
     * which decides which key supplies the first error and which public keys go past the 25 limit.
     * A null params gives null.
     */
    public final Bundle sanitizeEventParams(String origin, String name, Bundle params, List<String> includedEventParams, boolean fromAnalyticsOrApp, boolean removeExtraParams) {
        Bundle paramsBundle = null;
        if (params != null) {
            paramsBundle = new Bundle(params);
            // Running count of public parameters kept so far, checked against the limit of 25.
            int i = 0;

            Set<String> keySet;
            if (serviceContext.config.isEnabled(origin, FeatureFlags.SORT_PARAMS)) {
                keySet = new TreeSet<>(params.keySet());
            } else {
                keySet = params.keySet();
            }

            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                int nameError;
                // Keys in includedEventParams skip every name check. createConditionalProperty
                // uses this for "_o".
                if (includedEventParams != null && includedEventParams.contains(key)) {
                    nameError = 0;
                } else {
                    // For callers flagged fromAnalyticsOrApp, a key must first start with a
                    // letter. Code 3 means a badly formed or too-long name, and code 14 means a
                    // reserved prefix.
                    if (fromAnalyticsOrApp) {
                        if (this.isValidNameStartingWithLetter("event param", key)) {
                            if (!this.isNotReservedName("event param", null, key)) {
                                nameError = 14;
                            } else if (this.isNameWithinLength("event param", 40, key)) {
                                nameError = 0;
                            } else {
                                nameError = 3;
                            }
                        } else {
                            nameError = 3;
                        }
                    } else {
                        nameError = 0;
                    }
                    // The underscore-tolerant name checks run on every key that has no error yet.
                    // When fromAnalyticsOrApp is false, they are the only name checks, so a
                    // leading underscore is allowed.
                    if (nameError == 0) {
                        if (!this.isValidUserName("event param", key)) {
                            nameError = 3;
                        } else if (!this.isNotReservedName("event param", null, key)) {
                            nameError = 14;
                        } else if (!this.isNameWithinLength("event param", 40, key)) {
                            nameError = 3;
                        }
                    }
                }
                if (nameError != 0) {
                    // _ev and _el are written only when this is the first error, so together with
                    // _err they always describe the same failing key. For code 3, _el is the
                    // length of the key itself.
                    if (putErrorIfAbsent(paramsBundle, nameError)) {
                        paramsBundle.putString("_ev", truncateString(key, 40, true));
                        if (nameError == 3) {
                            setErrorValueLength(paramsBundle, key);
                        }
                    }
                    paramsBundle.remove(key);
                    continue;
                }
                Object obj = params.get(key);
                flush();
                int validateParam = 0;
                // When removeExtraParams is set, a Parcelable[] or ArrayList with more than 1000
                // elements is dropped with code 17. Other value types report a length of -1 and
                // are never dropped by this check.
                if (removeExtraParams) {
                    // Only arrays of bundles are limited in size
                    int length = -1;
                    if (obj instanceof Parcelable[]) {
                        length = ((Parcelable[]) obj).length;
                    } else if (obj instanceof ArrayList) {
                        length = ((ArrayList<?>) obj).size();
                    }
                    if (length > 1000) {
                        getLogger().warnFallback.log("Parameter array is too long; discarded. Value kind, name, array length", "param", key, length);
                        validateParam = 17;
                    }
                }
                if (validateParam == 0) {
                    boolean isValid;
                    // The 256-character limit applies when the key starts with an underscore, or
                    // when STRICT_PARAM_CHECK is on and the event name starts with one. Every
                    // other value is limited to 100. Nested Bundles are accepted only when
                    // fromAnalyticsOrApp is true.
                    if ((serviceContext.config.isEnabled(origin, FeatureFlags.STRICT_PARAM_CHECK) && startsWithUnderscore(name)) || startsWithUnderscore(key)) {
                        isValid = this.isValidParamValue("param", key, 256, obj, fromAnalyticsOrApp);
                    } else {
                        isValid = this.isValidParamValue("param", key, 100, obj, fromAnalyticsOrApp);
                    }
                    validateParam = isValid ? 0 : 4;
                }
                // A "_ev" key is never removed for a bad value, so a reported error key cannot be
                // lost here. Code 4 marks an invalid value, and _el records the original string's
                // length.
                if (validateParam != 0 && !"_ev".equals(key)) {
                    if (putErrorIfAbsent(paramsBundle, validateParam)) {
                        paramsBundle.putString("_ev", truncateString(key, 40, true));
                        setErrorValueLength(paramsBundle, params.get(key));
                    }
                    paramsBundle.remove(key);
                    continue;
                }
                // Because of short-circuiting, the counter advances only for public names, so
                // underscore keys never count toward the limit. From the 26th public key on, each
                // key is logged and removed, and code 5 is recorded only if no earlier error was
                // recorded.
                if (isPublicParamName(key) && ++i > 25) {
                    String tmpName = new StringBuilder(48).append("Event can't contain more than 25 params").toString();
                    getLogger().errorFallback.log(tmpName, getFormatter().formatName(name), getFormatter().formatBundle(params));
                    putErrorIfAbsent(paramsBundle, 5);
                    paramsBundle.remove(key);
                }
            }
        }
        return paramsBundle;
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so 0 means "no error yet", and error codes must
     * be non-zero. The first error wins, and the return value tells the caller whether its code
     * was the one written.
     */
    public static boolean putErrorIfAbsent(Bundle bundle, int value) {
        if (bundle.getLong("_err") != 0) {
            return false;
        }
        bundle.putLong("_err", (long) value);
        return true;
    }

    /**
     * Records the length in UTF-16 chars (String.length), not code points. Values that are not
     * strings are ignored.
     */
    public static void setErrorValueLength(Bundle bundle, Object value) {
        ParcelWriter.checkNotNull(bundle);
        if (value != null && ((value instanceof String) || (value instanceof CharSequence))) {
            bundle.putLong("_el", (long) String.valueOf(value).length());
        }
    }

    /**
     * Stores only Long, String and Double values, which are the types sanitizeValue produces. Any
     * other value is logged and skipped. A null bundle, or a bad value with a null key, is skipped
     * without logging.
     */
    public final void putEventParam(Bundle bundle, String key, Object value) {
        if (bundle != null) {
            if (value instanceof Long) {
                bundle.putLong(key, ((Long) value).longValue());
            } else if (value instanceof String) {
                bundle.putString(key, String.valueOf(value));
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Double) value).doubleValue());
            } else if (key != null) {
                String valueType = value != null ? value.getClass().getSimpleName() : null;
                getLogger().warnFallback.log("Not putting event parameter. Invalid value type. name, type", getFormatter().formatKey(key), valueType);
            }
        }
    }

    /**
     * Builds a Bundle whose "_err" holds errorCode, and adds errorKey→actualContent when both are
     * non-empty. "_el" is added for codes 2, 6 and 7, the event-name and user-property error
     * codes. The Bundle is logged as an "_err" event with origin "auto".
     */
    public final void sendErrorEvent(int errorCode, String errorKey, String actualContent, int valueLength) {
        Bundle error = new Bundle();

        putErrorIfAbsent(error, errorCode);

        if (!TextUtils.isEmpty(errorKey) && !TextUtils.isEmpty(actualContent)) {
            error.putString(errorKey, actualContent);
        }

        if (errorCode == 6 || errorCode == 7 || errorCode == 2) {
            error.putLong("_el", (long) valueLength);
        }

        ThreadUtils threadUtils = serviceContext.threadUtils;
        getAnalytics().logEvent("auto", "_err", error);
    }

    // Reads up to the last 8 bytes, the last byte being the least significant.
    public static long bytesToLong(byte[] bytes) {
        // The array must have at least one byte. Masking with 0xff stops sign extension, so byte
        // -1 adds 255. For example, {0x01, 0x02} gives 258. For a 16-byte MD5 result, only the
        // last 8 bytes count.
        ParcelWriter.checkNotNull(bytes);
        int shift = 0;
        ParcelWriter.checkArgument(bytes.length > 0);
        long result = 0L;
        for (int i = bytes.length - 1; i >= 0 && i >= bytes.length - 8; i--) {
            result += (bytes[i] & 0xffL) << shift;
            shift += 8;
        }
        return result;
    }

    /**
     * Checks the job-based service class on API 24 and above, and the plain service class below
     * that.
     */
    public static boolean isMeasurementServiceEnabled(Context context) {
        ParcelWriter.checkNotNull(context);
        return Build.VERSION.SDK_INT >= 24 ? isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementJobService") : isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementService");
    }

    /**
     * Builds a new Bundle in which each value is normalized by sanitizeEventParamValue and stored
     * by putEventParam. Values that normalize to null, such as Bundles or over-long strings on
     * ordinary keys, are logged and left out. For example, {"score": 7} becomes {"score": 7L}.
     */
    public final Bundle sanitizeBundle(Bundle bundle) {
        Bundle target = new Bundle();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object sanitizeEventParamValue = sanitizeEventParamValue(key, bundle.get(key));
                if (sanitizeEventParamValue == null) {
                    getLogger().warnFallback.log("Param value can't be null", getFormatter().formatKey(key));
                } else {
                    putEventParam(target, key, sanitizeEventParamValue);
                }
            }
        }
        return target;
    }

    /**
     * Returns null for an empty event name, and logs and throws IllegalArgumentException for an
     * invalid one. The Bundle is copied before "_o" is added, so the caller's Bundle is unchanged.
     * "_o" is whitelisted past the name checks. Sanitizing with fromAnalyticsOrApp false rejects
     * nested Bundles, and sanitizeBundle then narrows the values to Long, Double or String.
     */
    public final ConditionalEvent createConditionalProperty(String origin, String eventName, Bundle bundle, String eventOrigin, long timestamp) {
        if (TextUtils.isEmpty(eventName)) {
            return null;
        }
        if (validateEventName(eventName) != 0) {
            getLogger().errorSink.log("Invalid conditional property event name", getFormatter().formatEventName(eventName));
            throw new IllegalArgumentException();
        }
        if (bundle != null) {
            bundle = new Bundle(bundle);
        } else {
            bundle = new Bundle();
        }
        bundle.putString("_o", eventOrigin);
        List<String> singletonList = Collections.singletonList("_o");
        Bundle sanitizeEventParams = sanitizeEventParams(origin, eventName, bundle, singletonList, false, false);
        return new ConditionalEvent(eventName, new BundleWrapper(sanitizeBundle(sanitizeEventParams)), eventOrigin, timestamp);
    }


    /**
     * Returns -1 when MD5 is unavailable or the package info has no signatures. Returns 0 when
     * there is no PackageManager, when the debug-certificate check returns true, or when the
     * package is not found. Otherwise the result is the last 8 bytes of the MD5 of the first
     * signature, combined by bytesToLong.
     */
    public final long getSigningCertificateHash(Context context, String packageName) {
        flush();
        ParcelWriter.checkNotNull(context);
        ParcelWriter.checkNotEmpty(packageName);
        PackageInfo packageInfo;
        PackageManager packageManager = context.getPackageManager();
        MessageDigest messageDigest = getMd5Digest();
        if (messageDigest == null) {
            getLogger().errorSink.log("Could not get MD5 instance");
            return -1;
        } else {
            try {
                if (packageManager == null) {
                    return 0;
                }
                if (isAndroidDebugCertificate(context, packageName)) {
                    return 0;
                }
                packageInfo = InspectorHolder.getInspector(context).getPackageInfo2(serviceContext.context.getPackageName(), 64);
                if (packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                    return bytesToLong(messageDigest.digest(packageInfo.signatures[0].toByteArray()));
                }
                getLogger().warnSink.log("Could not get signatures");
                return -1;
            } catch (PackageManager.NameNotFoundException e) {
                getLogger().errorSink.log("Package name not found", e);
            }

            return 0;
        }
    }

    /**
     * Returns null for null input. recycle runs in finally, so the pooled Parcel is returned even
     * if writeToParcel throws.
     */
    public static byte[] parcelableToBytes(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        try {
            parcelable.writeToParcel(obtain, 0);
            return obtain.marshall();
        } finally {
            obtain.recycle();
        }
    }

    // Shifts a millisecond timestamp by a minute offset and converts it to whole days.
    public static long minutesToDays(long timeMillis, long offsetMinutes) {
        // Integer division truncates toward zero. For example, timeMillis 86399999 with a 1-minute
        // offset gives (60000 + 86399999) / 86400000 = 1, the next day.
        return (offsetMinutes * 60000L + timeMillis) / 86400000L;
    }

    /**
     * A missing "_et" reads as 0. An existing value is kept and added to, not replaced, so 500
     * already present plus 200 gives 700, with a warning logged.
     */
    public final void addEngagementTime(Bundle params, long engagementTime) {
        long prevEngagement = params.getLong("_et");
        if (prevEngagement != 0) {
            getLogger().warnSink.log("Params already contained engagement", Long.valueOf(prevEngagement));
        }

        params.putLong("_et", engagementTime + prevEngagement);
    }

    /**
     * Each of the send*Result methods that follow wraps its value in a new Bundle under "r" and
     * sends it. A RemoteException from the callback is logged as a warning and not rethrown, so
     * the caller continues.
     */
    public final void sendStringResult(ResultCallback callback, String result) {
        Bundle bundle = new Bundle();
        bundle.putString("r", result);

        try {
            callback.send(bundle);
        } catch (RemoteException exception) {
            getLogger().warnSink.log("Error returning string value to wrapper", exception);
        }
    }

    public final void sendLongResult(ResultCallback callback, long result) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", result);

        try {
            callback.send(bundle);
        } catch (RemoteException exception) {
            getLogger().warnSink.log("Error returning long value to wrapper", exception);
        }
    }

    public final void sendIntResult(ResultCallback callback, int result) {
        Bundle bundle = new Bundle();
        bundle.putInt("r", result);

        try {
            callback.send(bundle);
        } catch (RemoteException exception) {
            getLogger().warnSink.log("Error returning int value to wrapper", exception);
        }
    }

    public final void sendByteArrayResult(ResultCallback callback, byte[] result) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", result);

        try {
            callback.send(bundle);
        } catch (RemoteException exception) {
            getLogger().warnSink.log("Error returning byte array to wrapper", exception);
        }
    }

    public final void sendBooleanResult(ResultCallback callback, boolean result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", result);

        try {
            callback.send(bundle);
        } catch (RemoteException exception) {
            getLogger().warnSink.log("Error returning boolean value to wrapper", exception);
        }
    }

    /**
     * Sends the caller's Bundle as it is, without wrapping it under "r".
     */
    public final void sendBundleResult(ResultCallback callback, Bundle bundle) {
        try {
            callback.send(bundle);
        } catch (RemoteException exception) {
            getLogger().warnSink.log("Error returning bundle value to wrapper", exception);
        }
    }

    /**
     * For each property, the string value is used first, then the long value, then the double
     * value. A property with all three null is skipped, and a repeated name keeps the last value
     * written. A null list gives an empty Bundle.
     */
    public static Bundle paramsToBundle(List<ParcelableUserProperty> params) {
        Bundle bundle = new Bundle();

        if (params == null) {
            return bundle;
        }

        for (ParcelableUserProperty p : params) {
            if (p.stringValue != null) {
                bundle.putString(p.name, p.stringValue);
            } else if (p.longValue != null) {
                bundle.putLong(p.name, p.longValue);
            } else if (p.doubleValue != null) {
                bundle.putDouble(p.name, p.doubleValue);
            }
        }

        return bundle;
    }

    /**
     * The list is stored as a Parcelable ArrayList under "r".
     */
    public final void sendBundleListResult(ResultCallback callback, ArrayList<Bundle> result) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", result);

        try {
            callback.send(bundle);
        } catch (RemoteException exception) {
            getLogger().warnSink.log("Error returning bundle list to wrapper", exception);
        }
    }

    @Override
    public final boolean isExternallyInitialized() {
        return true;
    }
}
