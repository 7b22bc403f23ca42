/*
 * Runs on a worker: it makes sure the helper is initialized, then either registers the conditional
 * property or updates it, depending on whether its value is null.
 */
package garteto.measurement;

public final class ConditionalTask implements Runnable {
    public final AdContent service;
    public final ConditionalProperty config;
    public final ConditionalUserProperty callback;

    public ConditionalTask(AdContent service, ConditionalProperty config, ConditionalUserProperty callback) {
        this.service = service;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.service.helper.ensureInitialized();
        // A null value sends the property and callback to registerNew; any other value sends them
        // to update.
        if (this.config.value.getValue() == null) {
            this.service.helper.registerNew(this.config, this.callback);
        } else {
            this.service.helper.update(this.config, this.callback);
        }
    }
}
