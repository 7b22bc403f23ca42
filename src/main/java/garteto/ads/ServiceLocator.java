/*
 * Holds one RequestEventProvider, created at class load and shared through static access.
 */
package garteto.ads;

public final class ServiceLocator {

    public static final RequestEventProvider instance = new RequestEventProvider();
}
