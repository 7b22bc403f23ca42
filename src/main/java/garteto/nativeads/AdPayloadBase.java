/*
 * The abstract root for payload types; subclasses decide what getPayload returns.
 */
package garteto.nativeads;

public abstract class AdPayloadBase
{
    public abstract static class PayloadFlag
    {

    }

    public abstract Object getPayload();
}
