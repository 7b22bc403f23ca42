package garteto.mediation;

/**
 * The configuration of one mediation network in a signal request.
 */
public interface MediationConfig {
}
