package garteto.ads;

import java.util.List;

/**
 * Takes the ids of an ad's objects.
 */
public interface IdCollector {
    void collect(List<String> ids);
}
