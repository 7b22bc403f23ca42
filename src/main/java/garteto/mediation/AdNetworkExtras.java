package garteto.mediation;

/**
 * The extras an app passes to one ad network's adapter.
 */
public interface AdNetworkExtras {
}
