/*
 * A final subclass of CopyableState, typed to itself, that adds no members.
 */
package garteto.ads;

public final class Builder extends CopyableState<Builder>
{
}
