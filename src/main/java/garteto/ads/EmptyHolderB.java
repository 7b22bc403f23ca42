package garteto.ads;

/**
 * Empty final class that declares no members.
 */
public final class EmptyHolderB
{
}
