/*
 * RequestBase subclass that adds no members of its own.
 */
package garteto.ads;

public final class DefaultRequest extends RequestBase {
}
