package garteto.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Parameters are collected in mutableMap and handed out as an unmodifiable copy made on the first
 * getMap call.
 */
public final class ParameterMap {
   public final Map<String, String> mutableMap = new HashMap();
   public Map<String, String> frozenMap;


   public final synchronized Map<String, String> getMap() {
      // The copy is made once and cached, so entries added to mutableMap after the first getMap
      // are not seen by later callers; synchronization keeps concurrent first calls from making
      // two copies.
      if(this.frozenMap == null) {
         Map source = this.mutableMap;
         this.frozenMap = Collections.unmodifiableMap(new HashMap(source));
      }

      return this.frozenMap;
   }
}
