/*
 * Sends one event to the bound ReferrerService, then tells its ServiceLocator that the service
 * call is done. Direct mode goes through the locator's sendDirect. Otherwise the event is stored
 * through the service with storeRecord, or with saveRecord when an app package is given.
 */
package garteto.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

public final class EventUploadTask implements Runnable {
    public final ServiceLocator owner;
    public final boolean useDirectSend;
    public final boolean isInternal;
    public final ConditionalEvent service;
    public final ConditionalUserProperty callback;
    public final String appPackage;

    public EventUploadTask(ServiceLocator owner, boolean useDirectSend, boolean isInternal,
                           ConditionalEvent service, ConditionalUserProperty callback, String appPackage) {
        this.owner = owner;
        this.useDirectSend = useDirectSend;
        this.isInternal = isInternal;
        this.service = service;
        this.callback = callback;
        this.appPackage = appPackage;
    }

    @Override
    public final void run() {
        ServiceLocator locator = this.owner;
        ReferrerService referrer = locator.service;
        // With no bound service the data is logged as discarded and the method returns before
        // onServiceCallDone runs.
        if (referrer == null) {
            locator.getLogger().errorSink.log("Discarding data. Failed to send event to service");
            return;
        }
        if (this.useDirectSend) {
            // For internal sends the event is passed as null, so only the property reaches
            // sendDirect.
            ConditionalEvent event = this.isInternal ? null : this.service;
            ConditionalUserProperty property = this.callback;
            locator.sendDirect(referrer, event, property);
        } else {
            try {
                // A null or empty package uses storeRecord; a package name uses saveRecord,
                // together with a slot key built by the logger.
                if (TextUtils.isEmpty(this.appPackage)) {
                    referrer.storeRecord(this.service, this.callback);
                } else {
                    referrer.saveRecord(this.service, this.appPackage, this.owner.getLogger().buildSlotKey());
                }
            } catch (RemoteException re) {
                // A RemoteException is only logged, and onServiceCallDone still runs afterwards.
                this.owner.getLogger().errorSink.log("Failed to send event to the service", re);
            }
        }
        this.owner.onServiceCallDone();
    }
}
