/*
 * Wraps an EventTarget and forwards handler registration and removal to it, while recording each
 * name and handler pair in a set. onCatch logs and unregisters every recorded pair from the target
 * and then empties the set, so handlers added through this wrapper can be dropped together.
 * onFailure goes straight to the target, while the publish, dispatch and notify methods pass this
 * wrapper, not the target, to CommonHelpers.
 */
package garteto.ads;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

import garteto.util.CommonHelpers;

/**
 *
 * Tracks event handlers registered on an {@link EventTarget} so that they can all be
 * unregistered at once.
 *
 */
public final class EventHandlerRegistry implements AdEventListener5, MessageListener {
    /**
     * SimpleEntry equality uses both key and value. The same handler under two names is two
     * entries, while a repeat registration under one name is stored once.
     */
    public final HashSet<AbstractMap.SimpleEntry<String, ActionHandler<? super EventTarget>>> registrations;
    public final EventTarget target;

    public EventHandlerRegistry(EventTarget webView) {
        target = webView;
        registrations = new HashSet<>();
    }

    @Override
    public final void onFailure(String err) {
        target.onFailure(err);
    }

    @Override
    public final void unregisterHandler(String name, ActionHandler<? super EventTarget> eventHandler) {
        this.target.unregisterHandler(name, eventHandler);
        // The new entry matches the stored one because SimpleEntry compares by content, not by
        // identity.
        registrations.remove(new AbstractMap.SimpleEntry<>(name, eventHandler));
    }

    @Override
    public final void registerHandler(String name, ActionHandler<? super EventTarget> eventHandler) {
        // The target is updated before the set, so if registerHandler throws, nothing is recorded.
        target.registerHandler(name, eventHandler);
        registrations.add(new AbstractMap.SimpleEntry<>(name, eventHandler));
    }

    @Override
    public final void onCatch() {
        for (AbstractMap.SimpleEntry<String, ActionHandler<? super EventTarget>> entry : registrations) {
            String handler = String.valueOf(entry.getValue().toString());
            AdLog.log(handler.length() != 0 ? "Unregistering eventhandler: ".concat(handler)
                    : new String("Unregistering eventhandler: "));
            target.unregisterHandler(entry.getKey(), entry.getValue());
        }
        // The set is cleared after the loop rather than inside it, which avoids changing the set
        // while it is being iterated.
        registrations.clear();
    }

    @Override
    public final void publishEvent(String name, String message) {
        CommonHelpers.sendMessage(this, name, message);
    }

    @Override
    public final void dispatchEvent(String name, Map map) {
        CommonHelpers.sendEvent(this, name, map);
    }

    @Override
    public final void onSuccess(String name, JSONObject json) {
        CommonHelpers.notifyJson(this, name, json);
    }

    @Override
    public final void publishJson(String name, JSONObject json) {
        CommonHelpers.postJson(this, name, json);
    }
}
