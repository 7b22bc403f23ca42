/*
 * Deprecated ValueStore whose only state is a mutable HashMap of extras keyed by string.
 */
package garteto.lifecycle;

import java.util.HashMap;

import garteto.store.ValueStore;

@Deprecated
public final class ExtrasHolder implements ValueStore {
    public final HashMap<String, Object> extras = new HashMap<>();
}
