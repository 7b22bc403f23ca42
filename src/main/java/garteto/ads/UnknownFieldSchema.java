/*
 * Adapts UnknownFields to the FieldMerger operations. It writes length-delimited fields, attaches
 * a container to a GeneratedMessage and hands out a container that is safe to change. It never
 * parses fields from a Reader itself.
 */
package garteto.ads;

import garteto.measurement2.UnknownFields;

public final class UnknownFieldSchema extends FieldMerger {

    /**
     * The field number is shifted three bits and the wire type 2 is added. For example, field 5
     * gives tag 42.
     */
    @Override
    public final void addField(Object obj, int i, ByteStringBase byteString) {
        // Tag of field number i with the length-delimited wire type
        ((UnknownFields) obj).storeField(i << 3 | 2, byteString);
    }

    @Override
    public final void assignField(Object obj, Object obj2) {
        ((GeneratedMessage) obj).unknownFields = (UnknownFields) obj2;
    }

    /**
     * Always false, so nothing is consumed from the reader here.
     */
    @Override
    public final boolean tryParse(Reader reader) {
        return false;
    }

    @Override
    public final Object newBuilder() {
        return UnknownFields.newInstance();
    }

    /**
     * Reuses the message's own container unless it is the shared DEFAULT_INSTANCE. In that case a
     * new container is attached first, so writes never reach the shared default.
     */
    @Override
    public final Object newBuilderFrom(Object obj) {
        GeneratedMessage generatedMessage = (GeneratedMessage) obj;
        UnknownFields unknownFields = generatedMessage.unknownFields;
        if (unknownFields != UnknownFields.DEFAULT_INSTANCE) {
            return unknownFields;
        }
        unknownFields = UnknownFields.newInstance();
        generatedMessage.unknownFields = unknownFields;
        return unknownFields;
    }
}
