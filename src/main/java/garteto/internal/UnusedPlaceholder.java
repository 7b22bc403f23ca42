/*
 * Empty final class with no fields or methods.
 */
package garteto.internal;

public final class UnusedPlaceholder
{
}
