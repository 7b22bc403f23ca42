package garteto.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * The per-app flag values the service keeps from the config server. Nothing is fetched on this
 * machine (the config server would have nothing for the app), so every flag keeps its own value.
 */
public final class ConfigProvider extends UploadComponent implements StringResolver {
    public final Map<String, Map<String, String>> configs = new HashMap<>();

    public ConfigProvider(AnalyticsController controller) {
        super(controller);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    @Override
    public final String resolve(String appId, String name) {
        Map<String, String> config = this.configs.get(appId);
        return config == null ? null : config.get(name);
    }
}
