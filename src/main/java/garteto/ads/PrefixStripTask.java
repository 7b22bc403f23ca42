/*
 * When run, sets the analytics config tag to the stored name minus its first character.
 */
package garteto.ads;

public final class PrefixStripTask implements Runnable {
    public final String name;

    public PrefixStripTask(String name) {
        this.name = name;
    }

    @Override
    public final void run() {
        String name = this.name;
        // An empty name makes substring(1) throw.
        garteto.core.ServiceLocator.instance.analytics.getConfig().setTag(name.substring(1));
    }
}
