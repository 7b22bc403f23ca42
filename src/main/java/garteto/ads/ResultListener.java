/*
 * Callback receiving two byte arrays together in a single onResult call.
 */
package garteto.ads;

public interface ResultListener
{

    public abstract void onResult(byte first[], byte second[]);
}
