package garteto.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

import garteto.message.Settings2;
import garteto.o.Report;

/**
 * The lite runtime's wire format: a message written and parsed again is equal, fields its type
 * does not know are kept and written back, and input cut short is refused.
 */
public class ProtoWireTest {

    static byte[] toBytes(Settings2 message) throws IOException {
        byte[] bytes = new byte[message.getSerializedSize()];
        CodedOutputStream output = new CodedOutputStream(bytes);
        message.writeTo(output);
        output.checkNoSpaceLeft();
        return bytes;
    }

    static Settings2 parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Settings2.DEFAULT_INSTANCE.getParserForType().parsePartialFrom(ByteSequence.copyFrom(bytes), ExtensionRegistryLite.getEmptyRegistry());
    }

    @Test
    public void settingsWrittenAndParsedAgainAreEqualWithUnknownFieldsKept() throws IOException {
        Settings2 written = new Settings2();
        written.bitField0 = 7;
        written.priority = -5;
        written.timestamp = 1_700_000_000_123L;
        written.label = "Größe";
        byte[] known = toBytes(written);

        Settings2 read = parse(known);
        assertEquals(written, read);
        assertEquals(-5, read.priority);
        assertEquals("Größe", read.label);

        // A newer writer's fields 9 (varint) and 10 (bytes), unknown to Settings2.
        ByteSequence extra = ByteSequence.copyFrom(new byte[] {1, 2, 3});
        byte[] data = Arrays.copyOf(known, known.length + CodedOutputStream.computeUInt64Size(9, 300) + CodedOutputStream.computeBytesSize(10, extra));
        CodedOutputStream output = new CodedOutputStream(data);
        output.position = known.length;
        output.writeUInt64(9, 300);
        output.writeBytes(10, extra);
        output.checkNoSpaceLeft();

        Settings2 withUnknown = parse(data);
        assertEquals(read.label, withUnknown.label);
        assertArrayEquals(data, toBytes(withUnknown));
        assertEquals(withUnknown, parse(toBytes(withUnknown)));
    }

    @Test
    public void truncatedReportIsRefused() throws IOException {
        byte[] note = new byte[CodedOutputStream.computeStringSize(1, "first note")];
        new CodedOutputStream(note).writeString(1, "first note");
        ByteSequence noteBytes = ByteSequence.copyFrom(note);
        byte[] data = new byte[CodedOutputStream.computeStringSize(1, "title") + CodedOutputStream.computeUInt64Size(3, 1_700_000_000L)
                + CodedOutputStream.computeBytesSize(13, noteBytes)];
        CodedOutputStream output = new CodedOutputStream(data);
        output.writeString(1, "title");
        output.writeUInt64(3, 1_700_000_000L);
        output.writeBytes(13, noteBytes);
        output.checkNoSpaceLeft();

        Report report = Report.parseFrom(data);
        assertEquals("title", report.title_);
        assertEquals(1_700_000_000L, report.createdAt_);
        assertEquals("first note", report.notes_.get(0).text_);

        assertThrows(InvalidProtocolBufferException.class, () -> Report.parseFrom(Arrays.copyOf(data, data.length - 2)));
    }
}
