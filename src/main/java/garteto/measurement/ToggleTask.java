/*
 * Runnable that, when run, calls toggle() on the toggler held by the given Scheduler.
 */
package garteto.measurement;

public final class ToggleTask implements Runnable {
    public final Scheduler host;
    public final boolean enabled;

    public ToggleTask(Scheduler host, boolean enabled) {
        this.host = host;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        host.toggler.toggle();
    }
}
