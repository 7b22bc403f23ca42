package garteto.measurement2;

/**
 * Tells whether a number stands for a known value.
 */
public interface ResourceChecker {
    boolean hasResource(int number);
}
