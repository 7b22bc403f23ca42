package garteto.ads;

/**
 * Final class with an empty body and no members.
 */
public final class EmptyTag
{
}
