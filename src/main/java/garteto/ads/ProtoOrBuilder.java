package garteto.ads;

/**
 * Implemented by the SDK's protocol buffer messages and their builders.
 */
public interface ProtoOrBuilder extends garteto.measurement2.AdSignalRequest {
}
