/*
 * Declares an abstract subtype of SdkAdapterFactory that adds no members of its own.
 */
package garteto.ads;

public abstract class AbstractAdSettings extends SdkAdapterFactory {
}
