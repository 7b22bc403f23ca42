/*
 * Declares no members beyond MessageLiteOrBuilder, and Settings2 and its builder implement it.
 */
package garteto.message;

import garteto.protobuf.MessageLiteOrBuilder;

public interface SettingsOrBuilder extends MessageLiteOrBuilder {
}
