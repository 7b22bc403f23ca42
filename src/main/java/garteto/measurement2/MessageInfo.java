/*
 * Wraps a message's default instance, info string and object table, and decodes a flags integer
 * from the start of the info string, which getSyntax and isProto2 then test bit by bit.
 */
package garteto.measurement2;

public final class MessageInfo implements MessageLayout {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // A first char below 0xD800 is the whole flags value, e.g. 'a' gives 97.
        char charAt = info.charAt(0);
        if (charAt < '\ud800') {
            flags = charAt;
            return;
        }
        // Larger values are spread over several chars, 13 bits per char.
        int value = charAt & 0x1fff;
        int shift = 13;
        int index = 1;
        char next;
        while (true) {
            int nextIndex = index + 1;
            next = info.charAt(index);
            if (next < '\ud800') {
                break;
            }
            value |= (next & 0x1fff) << shift;
            shift += 13;
            index = nextIndex;
        }
        // The first char below 0xD800 ends the run and adds the top bits: chars 0xE001 then 0x0002
        // give 1 | 2 << 13 = 16385.
        flags = value | next << shift;
    }

    @Override
    public final int getSyntax() {
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final boolean isProto2() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }
}
