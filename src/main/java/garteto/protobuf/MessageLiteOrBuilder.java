/*
 * Declares access to a type's default message instance and its initialization check.
 */
package garteto.protobuf;

public interface MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
