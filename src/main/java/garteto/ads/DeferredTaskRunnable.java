/*
 * Captures the arguments of one AdLoadTracker.report call so that the call can run later on any
 * executor. Every field is final, so run replays exactly the argument, mode, name and delayMillis
 * fixed at construction.
 */
package garteto.ads;

public final class DeferredTaskRunnable implements Runnable 
{
    public final Object argument;
    public final SettableFutureWrapper mode;
    public final String name;
    public final long delayMillis;
    public final AdLoadTracker target;
    
    public DeferredTaskRunnable(final AdLoadTracker target, final Object argument, final SettableFutureWrapper mode, final String name, final long delayMillis) {
        this.target = target;
        this.argument = argument;
        this.mode = mode;
        this.name = name;
        this.delayMillis = delayMillis;
    }
    
    @Override
    public final void run() {
        this.target.report(this.argument, this.mode, this.name, this.delayMillis);
    }
}
