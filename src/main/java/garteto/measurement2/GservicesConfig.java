/*
 * Reads string settings from a settings content provider and keeps them in a process-wide cache
 * guarded by the class lock. The first call creates the cache and registers a ConfigChangeObserver
 * on the settings URI. Once invalidated is set, the next call clears every cache and starts a new
 * generation. Keys matching a registered prefix are bulk-loaded in one query. Other keys are
 * queried one at a time outside the lock, and cacheValue stores the result only if no reset
 * happened meanwhile.
 */
package garteto.measurement2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class GservicesConfig {
    public static final Uri gservicesUri = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri gservicesPrefixUri = Uri.parse("content://com.google.android.gsf.gservices/prefix");
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE, so "TRUE" and "Yes" match as well.
     */
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|on|yes|y)$", 2);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|off|no|n)$", 2);
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> intCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    /**
     * Starts empty, so the prefix branch in getString is skipped while it holds no entries.
     */
    public static String[] prefixes = new String[0];
    public static HashMap<String, String> cache = null;
    /**
     * Token for the current cache contents; it is replaced on every reset so that late writes from
     * an older generation can be detected.
     */
    public static Object cacheGeneration = null;
    public static boolean prefixesLoaded = false;

    public static String getString(ContentResolver contentResolver, String str) {
        Object obj;
        synchronized (GservicesConfig.class) {
            if (cache == null) {
                invalidated.set(false);
                cache = new HashMap<>();
                cacheGeneration = new Object();
                prefixesLoaded = false;
                contentResolver.registerContentObserver(gservicesUri, true, new ConfigChangeObserver());
            } else if (invalidated.getAndSet(false)) {
                cache.clear();
                booleanCache.clear();
                intCache.clear();
                longCache.clear();
                floatCache.clear();
                cacheGeneration = new Object();
                prefixesLoaded = false;
            }
            // Captured under the lock and handed to cacheValue after the unlocked query.
            obj = cacheGeneration;
            // Uses containsKey rather than a null check, so a key cached as absent returns null
            // without another query.
            if (cache.containsKey(str)) {
                String str2 = cache.get(str);
                if (str2 == null) {
                    str2 = null;
                }
                return str2;
            }
            String[] strArr = prefixes;
            int length = strArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (str.startsWith(strArr[i])) {
                    // The bulk load runs once per generation, or again if the cache is empty.
                    if (!prefixesLoaded || cache.isEmpty()) {
                        String[] strArr2 = prefixes;
                        HashMap<String, String> hashMap = cache;
                        Cursor query = contentResolver.query(gservicesPrefixUri, null, null, strArr2, null);
                        TreeMap treeMap = new TreeMap();
                        if (query != null) {
                            try {
                                while (query.moveToNext()) {
                                    treeMap.put(query.getString(0), query.getString(1));
                                }
                            } finally {
                                query.close();
                            }
                        }
                        hashMap.putAll(treeMap);
                        prefixesLoaded = true;
                        if (cache.containsKey(str)) {
                            String str3 = cache.get(str);
                            if (str3 == null) {
                                str3 = null;
                            }
                            return str3;
                        }
                    }
                    // A prefixed key still missing after the bulk load yields null; it is never
                    // queried on its own.
                    return null;
                } else {
                    i++;
                }
            }
        }
        // Runs without the lock, so other callers can use the cache while this query is in flight.
        Cursor query2 = contentResolver.query(gservicesUri, null, null, new String[]{str}, null);
        if (query2 == null) {
            if (query2 != null) {
                query2.close();
            }
            return null;
        }
        try {
            if (query2.moveToFirst()) {
                String string = query2.getString(1);
                if (string != null && string.equals(null)) {
                    string = null;
                }
                cacheValue(obj, str, string);
                if (string != null) {
                    return string;
                }
            } else {
                // No row: null is cached so later lookups for this key skip the provider.
                cacheValue(obj, str, null);
            }
            return null;
        } finally {
            query2.close();
        }
    }

    public static void cacheValue(Object obj, String str, String str2) {
        synchronized (GservicesConfig.class) {
            // A reset since the read replaced cacheGeneration; dropping the value keeps stale data
            // out of the fresh cache.
            if (obj == cacheGeneration) {
                cache.put(str, str2);
            }
        }
    }
}
