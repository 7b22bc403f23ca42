package garteto.measurement2;

/**
 * The flag of experiment reporting.
 */
public interface ExperimentFlagProvider {
    boolean experimentReportingEnabled();
}
