/*
 * Sends a user attribute straight to the bound service together with its ConditionalUserProperty,
 * or sends null in place of the attribute when useNull is set.
 */
package garteto.measurement;

public final class SetUserAttributeRunnable implements Runnable {
    public final ServiceLocator client;
    public final boolean useNull;
    public final ParcelableUserProperty attribute;
    public final ConditionalUserProperty config;

    public SetUserAttributeRunnable(ServiceLocator client, boolean useNull, ParcelableUserProperty attribute, ConditionalUserProperty config) {
        this.client = client;
        this.useNull = useNull;
        this.attribute = attribute;
        this.config = config;
    }

    @Override
    public final void run() {
        ServiceLocator client = this.client;
        ReferrerService service = client.service;
        // With no bound service, the data is dropped and logged as an error, and onServiceCallDone
        // is not called.
        if (service == null) {
            client.getLogger().errorSink.log("Discarding data. Failed to set user attribute");
            return;
        }
        client.sendDirect(service, useNull ? null : attribute, this.config);
        this.client.onServiceCallDone();
    }
}
