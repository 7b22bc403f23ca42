/*
 * Final class with no fields, methods or state.
 */
package garteto.ads;

public final class EmptyHolder6
{
}
