/*
 * Mutable holder that pairs a name with a string-to-string parameter map, both stored as passed.
 */
package garteto.ads;

import java.util.Map;

public final class NamedProperties {

   public String name;
   public Map<String, String> parameters;

   public NamedProperties(String name, Map<String, String> parameters) {
       this.name = name;
       this.parameters = parameters;
   }
}
