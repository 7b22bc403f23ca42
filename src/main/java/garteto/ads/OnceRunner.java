/*
 * Callback that passes the config's object ids to the collector on its first run only; later runs
 * do nothing.
 */
package garteto.ads;

import java.util.List;

public final class OnceRunner implements Callback {
    public final IdCollector collector;
    public final List<String> ids;
    public boolean done;

    public OnceRunner(AdConfig adConfig, IdCollector collector) {
        this.ids = adConfig.objectIds;
        this.collector = collector;
    }

    @Override
    public final void run() {
        if (!this.done) {
            this.collector.collect(this.ids);
            // Set only after collect returns, so if collect throws, done stays false and a later
            // run tries again.
            this.done = true;
        }
    }
}
