/*
 * Declares no members of its own beyond those of MessageLiteOrBuilder.
 */
package garteto.message;

import garteto.protobuf.MessageLiteOrBuilder;

public interface OptionOrBuilder extends MessageLiteOrBuilder {
}
