/*
 * Callback interface that takes one string value per call.
 */
package garteto.ads;

public interface StringSink
{
  void accept(String paramString);
}
