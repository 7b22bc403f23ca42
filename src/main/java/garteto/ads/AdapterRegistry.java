package garteto.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The RTB adapters created so far, by class name, and where new ones are created.
 */
public final class AdapterRegistry {
    public final Map<String, RewardedAdProxy2> adapters = new HashMap<>();
    public final CreatorSource creatorSource;

    public AdapterRegistry(CreatorSource creatorSource) {
        this.creatorSource = creatorSource;
    }

    public final synchronized RewardedAdProxy2 getAdapter(String name) {
        return this.adapters.get(name);
    }

    /**
     * Gives the adapter creator.
     */
    public interface CreatorSource {
        AdapterCreator getCreator();
    }
}
