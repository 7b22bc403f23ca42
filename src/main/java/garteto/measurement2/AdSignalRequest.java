package garteto.measurement2;

/**
 * Implemented by protocol buffer messages and their builders.
 */
public interface AdSignalRequest {
}
