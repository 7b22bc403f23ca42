package garteto.ads;

/**
 * Module of the supplier that answers with nothing; it holds no state.
 */
public final class SupplierSource {
}
