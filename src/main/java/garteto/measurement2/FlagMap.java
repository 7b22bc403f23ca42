/*
 * Holds a two-level map of string keys to string values, stored as given.
 */
package garteto.measurement2;

import java.util.Map;

public final class FlagMap {
  public final Map<String, Map<String, String>> map;

  public FlagMap(Map<String, Map<String, String>> map) {
    this.map = map;
  }
}
