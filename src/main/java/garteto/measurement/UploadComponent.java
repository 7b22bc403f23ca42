/*
 * Base for controller components that need a one-time initialization handshake. Construction
 * increments the host's componentCount, and initialize() runs the subclass hook, increments
 * initializedComponentCount and marks the component ready. checkInitialized then guards later use.
 */
package garteto.measurement;

import garteto.common.ParcelWriter;

public abstract class UploadComponent extends AppComponentDelegate implements ServiceProvider {
    public final AnalyticsController host;
    public boolean initialized;

    public abstract boolean onInitialize();

    public UploadComponent(AnalyticsController analyticsController) {
        super(analyticsController.provider);
        ParcelWriter.checkNotNull(analyticsController);
        this.host = analyticsController;
        analyticsController.componentCount++;
    }

    /**
     * getStore and getUploader both return the host's uploader provider.
     */
    public DatabaseSession getStore() {
        return this.host.getUploaderProvider();
    }

    public DatabaseSession getUploader() {
        return this.host.getUploaderProvider();
    }

    public UploadCodec getCodec() {
        return this.host.codec;
    }

    public ConfigProvider getConfig2() {
        return this.host.getConfigProvider();
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The hook's boolean result is ignored. If the hook throws, neither the count nor the flag
        // is updated.
        onInitialize();
        this.host.initializedComponentCount++;
        this.initialized = true;
    }
}
