package garteto.measurement2;

/**
 * A protocol buffer message: it makes builders for messages of its type.
 */
public interface ProtoMessage extends AdSignalRequest {
    Object newBuilder();

    ProtoMessage createEmptyInstance();
}
