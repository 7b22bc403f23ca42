/*
 * Sets the analytics config tag to the path minus its first character. For example, "/home"
 * becomes "home".
 */
package garteto.ads;

import garteto.core.ServiceLocator;

public final class PathRunnable implements Runnable {
    public final String path;

    public PathRunnable(String str) {
        this.path = str;
    }

    @Override
    public final void run() {
        // An empty path makes substring(1) throw StringIndexOutOfBoundsException.
        ServiceLocator.instance.analytics.getConfig().setTag(this.path.substring(1));
    }
}
