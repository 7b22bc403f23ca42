/*
 * Collects timing events and key-value parameters for one action and ad format, and can merge in a
 * parent log's parameters. Events are stored as nodes with a timestamp and an optional parent
 * node; serializeEvents turns them into a comma-separated string of name and delta pairs and then
 * empties the list. Parameter updates go through per-key resolvers supplied by the analytics
 * client. All changes to the shared collections happen while holding the lock.
 */
package garteto.ads;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.core.ServiceLocator;

/**
 * Used to collect and aggregate logging data.
 */
@ParametersAreNonnullByDefault
public final class TimingLog {
    /**
     * Guarded by lock; it is emptied by each serializeEvents call.
     */
    public final List<TraceNode> events = new LinkedList<>();
    public final Map<String, String> params = new LinkedHashMap<>();

    /**
     * Set in the constructor; when false, addParam ignores every update.
     */
    public boolean enabled;
    public TimingLog parentLog;
    public final Object lock = new Object();


    public TimingLog(String action, String adFormat) {
        enabled = true;
        params.put("action", action);
        params.put("ad_format", adFormat);
    }

    /**
     * Sets the parent log whose signals are merged into the signals of this log.
     */
    public final void setParent(TimingLog parent) {
        synchronized (lock) {
            parentLog = parent;
        }
    }

    /**
     * Returns the aggregated signals as key-value pairs.
     */
    public final Map<String, String> getSignals() {
        synchronized (lock) {
            // The parent is merged only when an analytics client is available; otherwise the
            // parent is ignored.
            BaseClient aux = ServiceLocator.instance.analytics.getCsiClient();

            if (aux != null && parentLog != null) {
                // This recursion goes up the parent chain and takes the child's lock before the
                // parent's lock.
                return aux.merge(params, parentLog.getSignals());
            }

            // Returns the internal map itself, so a caller sees later changes to it.
            return params;
        }
    }

    /**
     * Records new events.
     *
     * @param parent    the parent node. Optional.
     * @param timestamp the event timestamp
     * @param names     the names of the events
     * @return                  returns {@code true}
     */
    public final boolean addEvents(TraceNode parent, long timestamp, String... names) {
        synchronized (lock) {
            // Each name becomes its own node with the same timestamp and parent; passing no names
            // adds nothing.
            for (String str : names) {
                TraceNode node = new TraceNode(timestamp, str, parent);
                events.add(node);
            }
        }
        return true;
    }

    /**
     * Serializes and clears the collected events.
     */
    public final String serializeEvents() {
        StringBuilder builder = new StringBuilder();
        synchronized (lock) {

            for (TraceNode node : events) {
                long timestamp = node.timestamp;
                String name = node.name;
                TraceNode parent = node.parent;
                // Events with no parent, or with a timestamp of zero or less, are dropped from the
                // output but are still cleared below. For example, a parent at 100 and an event
                // named load at 250 yield load.150.
                if (parent != null && timestamp > 0) {
                    long delta = timestamp - parent.timestamp;
                    builder.append(name);
                    builder.append('.');
                    builder.append(delta);
                    builder.append(',');
                }
            }

            // Clearing the list while still holding the lock means each event is serialized at
            // most once.
            events.clear();

            String node = null;
            if (!TextUtils.isEmpty(node)) {
                builder.append(node);
            } else if (builder.length() > 0){
                // This removes the trailing comma, so two entries read a.150,b.20. An empty
                // builder is left unchanged.
                builder.setLength(builder.length() - 1);
            }

            return builder.toString();
        }
    }

    /**
     * Adds a new parameter key-value pair.
     */
    public final void addParam(String key, String value) {
        // An empty or null value never overwrites an existing parameter.
        if (!enabled || TextUtils.isEmpty(value)) {
            return;
        }

        BaseClient aux = ServiceLocator.instance.analytics.getCsiClient();
        if (aux == null) {
            return;
        }

        synchronized (lock) {
            // Keys without a registered resolver fall back to the passThrough resolver.
            StringResolver resolver = aux.resolvers.get(key);
            if (resolver == null) {
                resolver = StringResolver.passThrough;
            }

            // The resolver receives the current value, which is null for a new key, together with
            // the new value, and its result replaces the stored entry.
            params.put(key, resolver.resolve(params.get(key), value));
        }
    }
}
