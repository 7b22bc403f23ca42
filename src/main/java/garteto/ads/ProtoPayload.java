/*
 * Message type with a string label as field 1 and a repeated list of ProtoItem messages as field
 * 2, serialized through CodedSize. writeTo and getSerializedSize visit the fields in the same
 * order and skip the same nulls, so the computed size matches the bytes written. Both then hand
 * off to the CopyableState base for whatever it adds.
 */
package garteto.ads;

import java.io.IOException;

public final class ProtoPayload extends CopyableState<ProtoPayload> {
    public ProtoItem[] items;
    public String label = null;

    public ProtoPayload() {
        this.items = new ProtoItem[0];
        this.fields = null;
        this.cachedSize = -1;
    }

    @Override // garteto.ads.CopyableState
    public final void writeTo(CodedSize nl) throws IOException {
        String str = this.label;
        // A null label writes nothing, so field 1 is absent rather than encoded as an empty
        // string.
        if (str != null) {
            nl.writeString(1, str);
        }
        ProtoItem[] protoItemArr = this.items;
        if (protoItemArr != null && protoItemArr.length > 0) {
            int i = 0;
            while (true) {
                ProtoItem[] protoItemArr2 = this.items;
                if (i >= protoItemArr2.length) {
                    break;
                }
                ProtoItem protoItem = protoItemArr2[i];
                // Null entries are skipped rather than written as empty messages; items [a, null,
                // b] emit two field-2 messages.
                if (protoItem != null) {
                    nl.writeMessage(2, protoItem);
                }
                i++;
            }
        }
        // Base-class content is written after this class's own fields.
        super.writeTo(nl);
    }

    @Override // garteto.ads.CopyableState
    public final int getSerializedSize() {
        // Starts from the base size so the total also covers what super.writeTo appends.
        int i = super.getSerializedSize();
        String str = this.label;
        if (str != null) {
            i += CodedSize.computeStringSize(1, str);
        }
        ProtoItem[] protoItemArr = this.items;
        if (protoItemArr != null && protoItemArr.length > 0) {
            int i2 = 0;
            while (true) {
                ProtoItem[] protoItemArr2 = this.items;
                if (i2 >= protoItemArr2.length) {
                    break;
                }
                ProtoItem protoItem = protoItemArr2[i2];
                // Has to skip exactly the nulls writeTo skips, or the size would overcount the
                // written bytes.
                if (protoItem != null) {
                    i += CodedSize.computeMessageSize(2, protoItem);
                }
                i2++;
            }
        }
        return i;
    }
}
