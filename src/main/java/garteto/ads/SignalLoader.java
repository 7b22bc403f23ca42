/*
 * Fills an AdSignalRequest builder from a PersistedSettings value cached per package, and rebuilds
 * that value through a reflected method when the cache holds nothing usable. The rebuild picks a
 * source from the cached AdResponse, calls the method, and, if the result lacks a usable
 * primaryId, may take a caller-provided or GASS fallback value. The cache entry is checked and
 * replaced under its own lock. After that lock is released, the settings are copied into the
 * builder under the builder's lock.
 */
package garteto.ads;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SignalLoader extends ReflectiveTask {
    /**
     * Static, so every loader for the same package name shares one AtomicReference.
     */
    public static final ValueCache<PersistedSettings> signalCache = new ValueCache<>();
    public AdResponse cachedResponse = null;
    public final Context context;

    /**
     * Returns the config value only when bit 2 of flags is set and the value is non-empty. For
     * example, flags 3 with value x gives x, and flags 1 gives null.
     */
    public static String extractSignalValue(AdResponse response) {
        if (response != null) {
            if ((response.flags & 2) != 0) {
                if (!AdUtils.isNullOrEmpty(response.getConfig().value)) {
                    return response.getConfig().value;
                }
            }
        }
        return null;
    }

    public SignalLoader(AdRequestParams2 component, String adType, String androidId, AdSignalRequest.Builder tokenBuilder, int pageUrl, Context context, AdResponse response) {
        super(component, adType, androidId, tokenBuilder, pageUrl, 27);
        this.context = context;
        cachedResponse = response;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        AtomicReference<PersistedSettings> signal = signalCache.getOrCreate(context.getPackageName());
        PersistedSettings settings;
        // Locking the shared reference lets one loader rebuild at a time; a loader that enters
        // after a usable value is stored skips the rebuild.
        synchronized (signal) {
            PersistedSettings current = signal.get();
            // Reload when no usable signal is cached
            if (current == null || AdUtils.isNullOrEmpty(current.primaryId) || current.primaryId.equals("E")
                    || current.primaryId.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                SignalSourceType source;
                if (!AdUtils.isNullOrEmpty(extractSignalValue(this.cachedResponse))) {
                    source = SignalSourceType.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;
                } else {
                    AdResponse adResponse = this.cachedResponse;
                    boolean fromGass;
                    // GASS is considered only when bit 1 of flags is set. A missing sourceInfo
                    // uses SignalSourceInfo.DEFAULT, and a sourceType that fromValue cannot map
                    // counts as ADSHIELD.
                    if (AdUtils.isNullOrEmpty(extractSignalValue(adResponse)) && adResponse != null && (adResponse.flags & 1) != 0) {
                        SignalSourceInfo sourceInfo = adResponse.sourceInfo;
                        SignalSourceType declared = SignalSourceType.fromValue((sourceInfo == null ? SignalSourceInfo.DEFAULT : sourceInfo).sourceType);
                        fromGass = (declared == null ? SignalSourceType.ENUM_SIGNAL_SOURCE_ADSHIELD : declared) == SignalSourceType.ENUM_SIGNAL_SOURCE_GASS;
                    } else {
                        fromGass = false;
                    }
                    // A declared GASS source still falls back to ADSHIELD unless params.enabled is
                    // true.
                    if (fromGass && this.params.enabled) {
                        source = SignalSourceType.ENUM_SIGNAL_SOURCE_GASS;
                    } else {
                        source = SignalSourceType.ENUM_SIGNAL_SOURCE_ADSHIELD;
                    }
                }
                // Called as a static method with the context, a Boolean that is true only for
                // ADSHIELD, and the signalQueryFlag value; the String it returns is parsed by
                // PersistedSettings.
                Method method = this.method;
                Object[] args = new Object[3];
                args[0] = context;
                args[1] = source == SignalSourceType.ENUM_SIGNAL_SOURCE_ADSHIELD;
                args[2] = AdsComponents.INSTANCE.analytics.getFlag(ConfigKeys.signalQueryFlag);
                String fallbackValue = null;
                String result = (String) method.invoke(null, args);
                PersistedSettings fresh = new PersistedSettings(result);
                // ADSHIELD has no fallback and keeps whatever came back.
                if (AdUtils.isNullOrEmpty(fresh.primaryId) || fresh.primaryId.equals("E")) {
                    switch (source) {
                        case ENUM_SIGNAL_SOURCE_CALLER_PROVIDED:
                            // This source is chosen only when extractSignalValue was non-empty, so
                            // this value is non-empty.
                            fresh.primaryId = this.cachedResponse.getConfig().value;
                            break;
                        case ENUM_SIGNAL_SOURCE_GASS:
                            try {
                                if (this.params.future != null) {
                                    // Waits for params.future before signalInfo is read, and the
                                    // cache lock stays held while it waits.
                                    this.params.future.get();
                                }
                                AdSignalRequest fallback = this.params.signalInfo;
                                if (fallback != null && (fallback.bitField0 & 0x400000) != 0) {
                                    fallbackValue = fallback.hash;
                                }
                            } catch (InterruptedException | ExecutionException e) {
                                // the fallback value stays unset
                            }
                            // A missing or empty hash leaves primaryId as the method returned it.
                            if (!AdUtils.isNullOrEmpty(fallbackValue)) {
                                fresh.primaryId = fallbackValue;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Stored even when still unusable, so the next execute rejects it and tries the
                // rebuild again.
                signal.set(fresh);
            }
            settings = signal.get();
        }
        synchronized (this.builder) {
            if (settings != null) {
                // Copy the resolved signal into the request builder
                LiteMessage.Builder primaryBuilder = this.builder;
                String primaryId = settings.primaryId;
                // After a build, copyOnWrite is called before the first change and isBuilt is
                // cleared. The same checks in the later setters below then do nothing.
                if (primaryBuilder.isBuilt) {
                    primaryBuilder.copyOnWrite();
                    primaryBuilder.isBuilt = false;
                }
                AdSignalRequest.setPrimaryId((AdSignalRequest) primaryBuilder.instance, primaryId);
                LiteMessage.Builder expiryBuilder = this.builder;
                long expiryTime = settings.expiryTime;
                if (expiryBuilder.isBuilt) {
                    expiryBuilder.copyOnWrite();
                    expiryBuilder.isBuilt = false;
                }
                AdSignalRequest signalRequest = (AdSignalRequest) expiryBuilder.instance;
                // expiryTime is written directly, with bit 0x20000000 of bitField0 set beside it;
                // the string fields go through static setters.
                signalRequest.bitField0 |= 0x20000000;
                signalRequest.expiryTime = expiryTime;
                LiteMessage.Builder secondaryBuilder = this.builder;
                String secondaryId = settings.secondaryId;
                if (secondaryBuilder.isBuilt) {
                    secondaryBuilder.copyOnWrite();
                    secondaryBuilder.isBuilt = false;
                }
                AdSignalRequest.setSecondaryId((AdSignalRequest) secondaryBuilder.instance, secondaryId);
                LiteMessage.Builder labelBuilder = this.builder;
                String label = settings.label;
                if (labelBuilder.isBuilt) {
                    labelBuilder.copyOnWrite();
                    labelBuilder.isBuilt = false;
                }
                AdSignalRequest.setLabel((AdSignalRequest) labelBuilder.instance, label);
                LiteMessage.Builder extraBuilder = this.builder;
                String extra = settings.extra;
                if (extraBuilder.isBuilt) {
                    extraBuilder.copyOnWrite();
                    extraBuilder.isBuilt = false;
                }
                AdSignalRequest.setExtra((AdSignalRequest) extraBuilder.instance, extra);
            }
        }
    }
}
