/*
 * Has no members beyond the implicit constructor and carries no state.
 */
package garteto.ads;

public final class PlaceholderModule
{
}
