package garteto.ads;

import java.util.Map;

/**
 * Told the parameters an ad response names it by.
 */
public interface ParamsListener {
    void onParams(Map<String, String> params);
}
