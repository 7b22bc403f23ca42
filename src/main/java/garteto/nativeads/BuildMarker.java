/*
 * An empty final class; its only member is a no-argument constructor.
 */
package garteto.nativeads;

public final class BuildMarker
{

    public BuildMarker()
    {
    }
}
