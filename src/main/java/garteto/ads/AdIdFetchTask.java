/*
 * Writes the device advertising ID into a shared AdSignalRequest builder, either through the
 * reflective path inherited from ReflectiveTask or by asking an AdvertisingIdClient directly. call
 * and runTask pick the path from params: useCachedId defers to the superclass runTask, fetchNewId
 * goes to fetchAdId, and with neither flag set nothing runs. When fetchNewId is false, execute
 * invokes the reflected static method with the context as its only argument and stores the string
 * it returns. Every write holds the builder's monitor and first calls copyOnWrite when isBuilt is
 * set, so a message that was already built is not changed in place.
 */
package garteto.ads;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AdIdFetchTask extends ReflectiveTask {

    public AdIdFetchTask(AdRequestParams2 adRequestParams, String stringKey, String methodKey, AdSignalRequest.Builder builder, int cacheDuration) {
        super(adRequestParams, stringKey, methodKey, builder, cacheDuration, 24);
    }

    @Override
    public final Object call() throws Exception {
        // useCachedId is checked first, so when both flags are set the superclass path wins and
        // fetchAdId is not reached from here.
        if (this.params.useCachedId) {
            super.runTask();
        } else if (this.params.fetchNewId) {
            fetchAdId();
        }
        // The result always lands in the builder, never in the return value.
        return null;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (this.params.fetchNewId) {
            fetchAdId();
        } else {
            synchronized (this.builder) {
                AdSignalRequest.Builder messageBuilder = this.builder;
                String str = (String) this.method.invoke(null, this.params.context);
                // A builder whose message was already built gets a private copy before the write,
                // and isBuilt is cleared so later writes skip the copy.
                if (messageBuilder.isBuilt) {
                    messageBuilder.copyOnWrite();
                    messageBuilder.isBuilt = false;
                }
                AdSignalRequest.setAdId((AdSignalRequest) messageBuilder.instance, str);
            }
        }
    }

    public final void fetchAdId() {
        AdvertisingIdClient advertisingIdClient = null;
        // Without fetchNeeded the client stays null and the method returns without touching the
        // builder.
        if (this.params.fetchNeeded) {
            if (this.params.advertisingIdClient != null) {
                advertisingIdClient = this.params.advertisingIdClient;
            } else {
                // Waits up to two seconds for a pending client lookup
                if (this.params.pendingFuture != null) {
                    try {
                        // After the wait the client is read again from params below, and the
                        // future is cleared so later calls do not wait on it again; on
                        // interruption or failure the future is kept and the client field is still
                        // read, possibly null.
                        this.params.pendingFuture.get(2000, TimeUnit.MILLISECONDS);
                        this.params.pendingFuture = null;
                    } catch (InterruptedException | ExecutionException e) {
                    } catch (TimeoutException e2) {
                        // On timeout the lookup is cancelled with interruption and dropped, so a
                        // later call does not block on it a second time.
                        this.params.pendingFuture.cancel(true);
                        this.params.pendingFuture = null;
                    }
                }
                advertisingIdClient = this.params.advertisingIdClient;
            }
        }
        if (advertisingIdClient != null) {
            // An IOException from getInfo is caught and ignored, leaving the builder unchanged.
            try {
                AdvertisingIdClient.Info info = advertisingIdClient.getInfo();
                String normalizeUuid = AdUtils.normalizeUuid(info.getId());
                // A null normalized ID skips the whole block, so none of ad ID, tracking flag or
                // signal type is written.
                if (normalizeUuid != null) {
                    synchronized (this.builder) {
                        AdSignalRequest.Builder messageBuilder = this.builder;
                        if (messageBuilder.isBuilt) {
                            messageBuilder.copyOnWrite();
                            messageBuilder.isBuilt = false;
                        }
                        AdSignalRequest.setAdId((AdSignalRequest) messageBuilder.instance, normalizeUuid);
                        AdSignalRequest.Builder messageBuilder2 = this.builder;
                        boolean isLimitAdTrackingEnabled = info.isLimitAdTrackingEnabled();
                        if (messageBuilder2.isBuilt) {
                            messageBuilder2.copyOnWrite();
                            messageBuilder2.isBuilt = false;
                        }
                        AdSignalRequest adSignalRequest = (AdSignalRequest) messageBuilder2.instance;
                        adSignalRequest.bitField0 |= 512;
                        adSignalRequest.limitAdTracking = isLimitAdTrackingEnabled;
                        AdSignalRequest.Builder messageBuilder3 = this.builder;
                        AdSignalRequest.SignalType signalType = AdSignalRequest.SignalType.DEVICE_IDENTIFIER_ANDROID_AD_ID;
                        if (messageBuilder3.isBuilt) {
                            messageBuilder3.copyOnWrite();
                            messageBuilder3.isBuilt = false;
                        }
                        AdSignalRequest.setSignalType((AdSignalRequest) messageBuilder3.instance, signalType);
                    }
                }
            } catch (IOException e3) {
            }
        }
    }

    @Override
    public final Void runTask() throws Exception {
        // Same dispatch as call, returning null on all three branches.
        if (this.params.useCachedId) {
            super.runTask();
            return null;
        } else if (this.params.fetchNewId) {
            fetchAdId();
            return null;
        } else {
            return null;
        }
    }
}
