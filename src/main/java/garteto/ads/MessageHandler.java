/*
 * Declares a marker interface with no methods.
 */
package garteto.ads;

public interface MessageHandler
{
}
