/*
 * Message that can be serialized to a coded output or to a byte array and report its serialized
 * size.
 */
package garteto.ads;

import java.io.IOException;

public interface SerializableMessage extends ProtoOrBuilder {
    ByteStringBase getFirstBuffer();

    MessageLiteBuilder getHeader();

    MessageLiteBuilder getSecondBuffer();

    void writeTo(CodedOutput codedOutput) throws IOException;

    byte[] toByteArray();

    int getSerializedSize();
}
