package garteto.mediation;

/**
 * Hears a mediated banner adapter's ad events.
 */
public interface AdapterEventListener {
}
