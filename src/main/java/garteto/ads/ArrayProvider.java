/*
 * Declares one method returning an array of SampleExtractor items.
 */
package garteto.ads;

public interface ArrayProvider {
  SampleExtractor[] getItems();
}
