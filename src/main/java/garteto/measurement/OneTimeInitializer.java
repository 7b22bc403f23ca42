/*
 * Base for components that count themselves in a shared service context. Construction bumps
 * componentCount, and each successful initialization bumps initializedCount and sets the flag.
 * Subclasses decide through isExternallyInitialized whether plain initialize counts them.
 * forceInitialize always runs the onInitialize hook and counts. checkInitialized refuses work
 * until one path has succeeded.
 */
package garteto.measurement;

public abstract class OneTimeInitializer extends AppComponentDelegate {
    public boolean initialized;

    public abstract boolean isExternallyInitialized();

    public OneTimeInitializer(AppServiceContext serviceContext) {
        super(serviceContext);
        this.serviceContext.componentCount++;
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When isExternallyInitialized returns true, nothing is counted and the flag stays false.
        // A later initialize or forceInitialize call therefore does not throw.
        if (!isExternallyInitialized()) {
            this.serviceContext.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void forceInitialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The hook runs before the count and flag are updated, so if it throws the component stays
        // uninitialized.
        onInitialize();
        this.serviceContext.initializedCount.incrementAndGet();
        this.initialized = true;
    }

    public void onInitialize() {
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
