/*
 * Resolves a typed configuration flag from several sources and caches the result in each flag.
 * init must run first: it stores the application context and, when that context changes, clears
 * the content-provider, preference and Gservices caches and bumps a shared generation counter, so
 * each flag recomputes on its next get. get prefers a flag map from flagsSupplier. Without one, it
 * reads the content provider or preferences unless a Gservices bypass flag is on, then falls back
 * to Gservices and finally to the default. Subclasses supply convert to turn raw values into T.
 */
package garteto.measurement2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import garteto.ads.AdLog;

public abstract class PhenotypeFlag<T> {
    public static Supplier<OptionalValue<FlagMap>> flagsSupplier;
    /**
     * Raised by each init that switches context; flags compare their cachedGeneration against it.
     */
    public static final AtomicInteger generation = new AtomicInteger();
    public static final Object initLock = new Object();
    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext = null;
    public volatile T cachedValue;
    /**
     * -1 is below the counter's initial 0, so the first get always computes, and it throws
     * IllegalStateException if init has not run.
     */
    public volatile int cachedGeneration = -1;
    public final String name;
    public final T defaultValue;
    public final ConfigSource source;

    /**
     * A source whose uri is null is rejected; the fourth parameter is not read.
     */
    public PhenotypeFlag(ConfigSource builder, String flagName, Object defaultValue, LongFlag unused) {
        if (builder.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.source = builder;
        this.name = flagName;
        this.defaultValue = (T) defaultValue;
    }

    public static void init(Context context) {
        synchronized (initLock) {
            Context app = context.getApplicationContext();
            if (app != null) {
                context = app;
            }
            // Comparing references makes a repeated init with the same context a no-op, so cached
            // flag values stay valid.
            if (appContext != context) {
                ConfigContentObserver.releaseAll();
                SharedPrefsFlags.clearAll();
                GservicesFlags.clearInstance();
                generation.incrementAndGet();
                appContext = context;
                // A new wrapper around FlagMapSupplier.INSTANCE replaces the old one on each
                // context change.
                flagsSupplier = AdLog.memoize(FlagMapSupplier.INSTANCE);
            }
        }
    }

    // The value is recomputed once per init() generation
    public final T get() {
        // count is read once before locking, so the stored value is tagged with the generation it
        // was computed for. The second check under the lock lets only one thread compute the value
        // for each flag.
        int count = generation.get();
        if (this.cachedGeneration < count) {
            synchronized (this) {
                if (this.cachedGeneration < count) {
                    if (appContext == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }
                    Object value;
                    OptionalValue<FlagMap> flags = flagsSupplier.get();
                    // When a flag map is present it decides alone: a missing URI entry or key
                    // gives the default, with no Gservices lookup.
                    if (flags.isPresent()) {
                        FlagMap flagMap = flags.get();
                        Uri flagsUri = this.source.uri;
                        String prefix = this.source.prefix;
                        String name = this.name;
                        if (flagMap == null) {
                            throw null;
                        }
                        String value2 = null;
                        if (flagsUri != null) {
                            // The outer map is keyed by the URI string and the inner map by prefix
                            // plus name; prefix "ads:" with name "limit" looks up "ads:limit".
                            Map<String, String> flags2 = flagMap.map.get(flagsUri.toString());
                            if (flags2 != null) {
                                String value3;
                                if (prefix != null) {
                                    value3 = String.valueOf(name);
                                    if (value3.length() != 0) {
                                        value3 = prefix.concat(value3);
                                    } else {
                                        value3 = new String(prefix);
                                    }
                                } else {
                                    value3 = name;
                                }
                                value2 = (String) flags2.get(value3);
                            }
                        }
                        if (value2 != null) {
                            // A null from convert is cached as null on this path and is not
                            // replaced by the default.
                            value = convert(value2);
                        } else {
                            value = this.defaultValue;
                        }
                    } else {
                        FlagValueSource values;
                        String bypass = (String) GservicesFlags.getInstance(appContext).getValue("gms:phenotype:phenotype_flag:debug_bypass_phenotype");
                        // Bypass applies only when the Gservices value matches TRUE_PATTERN; the
                        // provider and preferences are then skipped, and lookup moves to the
                        // Gservices fallback below.
                        boolean bypassPhenotype = bypass != null && GservicesConfig.TRUE_PATTERN.matcher(bypass).matches();
                        if (bypassPhenotype) {
                            if (Log.isLoggable("PhenotypeFlag", 3)) {
                                String message;
                                bypass = String.valueOf(getKey());
                                if (bypass.length() != 0) {
                                    message = "Bypass reading Phenotype values for flag: ".concat(bypass);
                                } else {
                                    message = new String("Bypass reading Phenotype values for flag: ");
                                }
                                Log.d("PhenotypeFlag", message);
                            }
                            value = null;
                        } else {
                            if (this.source.uri != null) {
                                // A provider that cannot be queried leaves values null, which also
                                // leads to the fallback.
                                if (ProviderAccess.canQuery(appContext, this.source.uri)) {
                                    values = ConfigContentObserver.getInstance(appContext.getContentResolver(), this.source.uri);
                                } else {
                                    values = null;
                                }
                            } else {
                                values = SharedPrefsFlags.getInstance(appContext, null);
                            }
                            if (values != null) {
                                Object obj = values.getValue(getKey());
                                if (obj != null) {
                                    value = convert(obj);
                                } else {
                                    value = null;
                                }
                            } else {
                                value = null;
                            }
                        }
                        if (value == null) {
                            // This key uses gservicesPrefix, not prefix: "g:" with name "limit"
                            // gives "g:limit". A missing value or a failed conversion gives the
                            // default.
                            Object raw = GservicesFlags.getInstance(appContext).getValue(withPrefix(this.source.gservicesPrefix));
                            Object converted = null;
                            if (raw != null) {
                                converted = convert(raw);
                            }
                            if (converted != null) {
                                value = converted;
                            } else {
                                value = this.defaultValue;
                            }
                        }
                    }
                    // cachedValue is written before the volatile cachedGeneration, so a thread
                    // that passes the unlocked check at the top also sees the new value.
                    this.cachedValue = (T) value;
                    this.cachedGeneration = count;
                }
            }
        }
        return this.cachedValue;
    }

    public final String withPrefix(String prefix) {
        // An empty prefix returns the name unchanged; otherwise the prefix and the name are
        // joined.
        if (prefix == null || !prefix.isEmpty()) {
            String str = String.valueOf(prefix);
            prefix = String.valueOf(this.name);
            if (prefix.length() != 0) {
                return str.concat(prefix);
            }
            return new String(str);
        }
        return this.name;
    }

    public final String getKey() {
        return withPrefix(this.source.prefix);
    }

    public static PhenotypeFlag createLong(ConfigSource builder, String key, long defaultValue) {
        return new LongFlag(builder, key, Long.valueOf(defaultValue));
    }

    public static PhenotypeFlag createBoolean(ConfigSource builder, String key, boolean defaultValue) {
        return new BooleanFlag2(builder, key, Boolean.valueOf(defaultValue));
    }

    /**
     * The default is fixed at -3.0 rather than taken from the caller.
     */
    public static PhenotypeFlag createDouble(ConfigSource builder, String key) {
        return new DoubleFlag(builder, key, Double.valueOf(-3.0d));
    }

    public static PhenotypeFlag createString(ConfigSource builder, String key, String defaultValue) {
        return new StringFlag(builder, key, defaultValue);
    }

    /**
     * Returns null when a raw value cannot be used; on the provider path, that null moves lookup
     * on to Gservices.
     */
    public abstract T convert(Object obj);
}
