package garteto.ads;

/**
 * The ads SDK's client helper, held by the service locator.
 */
public final class ClientHelper {
}
