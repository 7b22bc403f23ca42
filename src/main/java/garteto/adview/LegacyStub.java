/*
 * Declares an empty, deprecated final class with no members.
 */
package garteto.adview;

@Deprecated
public final class LegacyStub {
}
