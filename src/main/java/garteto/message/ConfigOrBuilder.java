/*
 * Declares no members beyond MessageLiteOrBuilder, and Config2 and its builder implement it.
 */
package garteto.message;

import garteto.protobuf.MessageLiteOrBuilder;

public interface ConfigOrBuilder extends MessageLiteOrBuilder {
}
