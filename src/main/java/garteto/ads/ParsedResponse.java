package garteto.ads;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad server response: its ad configurations, the settings they share, and the named
 * parameter sets handed to listeners by name.
 */
public final class ParsedResponse {
    public final List<AdConfig> configs;
    public final Settings config;
    public final List<NamedProperties> entries;

    public ParsedResponse(JSONObject json) {
        this.configs = new ArrayList<>();
        JSONArray adConfigs = json.optJSONArray("ad_configs");
        if (adConfigs != null) {
            for (int i = 0; i < adConfigs.length(); i++) {
                JSONObject adConfig = adConfigs.optJSONObject(i);
                if (adConfig != null) {
                    this.configs.add(new AdConfig(adConfig));
                }
            }
        }
        JSONObject common = json.optJSONObject("common");
        this.config = new Settings(common != null ? common : new JSONObject());
        this.entries = new ArrayList<>();
        JSONArray named = json.optJSONArray("named_parameters");
        if (named != null) {
            for (int i = 0; i < named.length(); i++) {
                JSONObject entry = named.optJSONObject(i);
                if (entry == null) {
                    continue;
                }
                Map<String, String> parameters = new HashMap<>();
                JSONObject values = entry.optJSONObject("parameters");
                if (values != null) {
                    for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        parameters.put(key, values.optString(key));
                    }
                }
                this.entries.add(new NamedProperties(entry.optString("name"), parameters));
            }
        }
    }

    /**
     * Reads a whole response; a response that cannot be read or is no JSON object throws
     * IllegalStateException.
     */
    public static ParsedResponse parse(Reader reader) {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        try {
            for (int n = reader.read(buffer); n != -1; n = reader.read(buffer)) {
                text.append(buffer, 0, n);
            }
            return new ParsedResponse(new JSONObject(text.toString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new IllegalStateException("Invalid ad response.", e);
        }
    }

    /** The settings every ad configuration of the response shares. */
    public static final class Settings {
        /** How long the ad may take to load, in milliseconds. */
        public final int timeout;
        /** The server's error code and message; 0 and null when it reported none. */
        public final int code;
        public final String message;

        public Settings(JSONObject json) {
            this.timeout = json.optInt("timeout_ms", 60000);
            this.code = json.optInt("error_code");
            this.message = json.optString("error_message", null);
        }
    }
}
