/*
 * Feeds hand-built protobuf wire bytes to ProtoWireReader and checks both the decoded values and
 * the offset each read returns. It covers a whole message with every wire type, repeated and
 * packed fields that stop at the next different tag, UTF-8 strings, and inputs that must be
 * rejected with zzgqy. ParseResult carries each decoded object between calls.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.zzgpe;
import com.google.android.gms.internal.ads.zzgqy;
import com.google.android.gms.internal.ads.zzgth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ProtoWireReaderTest {

    /**
     * Each int is cast to byte, so values above 0x7F can be written as plain hex literals.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void decodesEveryWireTypeOfAMessage() throws Exception {
        byte[] data = bytes(
                0x08, 0x96, 0x01,                                 // 1: varint 150
                0x11, 0x02, 0x01, 0, 0, 0, 0, 0, 0x80,            // 2: fixed64
                0x1A, 0x02, 'h', 'i',                             // 3: bytes "hi"
                0x23, 0x08, 0x05, 0x24,                           // 4: group { 1: 5 }
                0x2D, 0x01, 0x00, 0x00, 0x00);                    // 5: fixed32 1
        ParseResult result = new ParseResult();
        // readMessage returns the offset just past what it consumed and leaves the parsed message
        // in result.objectValue.
        int end = ProtoWireReader.readMessage(new MessageSchema(), data, 0, data.length, 0, result);

        assertEquals(data.length, end);
        zzgth message = (zzgth) result.objectValue;
        // Each tag is (field number << 3) | wire type: 0x08 is field 1 varint, 0x23 and 0x24 open
        // and close group 4, and 0x2D is field 5 fixed32.
        assertEquals(Arrays.asList(0x08, 0x11, 0x1A, 0x23, 0x2D), message.tags);
        // 0x96 0x01 decodes as 0x16 + (0x01 << 7) = 22 + 128 = 150, which is kept as a Long.
        assertEquals(150L, message.values.get(0));
        // Fixed64 is little-endian, so the bytes 02 01 00 00 00 00 00 80 give 0x8000000000000102.
        assertEquals(0x8000000000000102L, message.values.get(1));
        assertArrayEquals("hi".getBytes(), ((zzgpe) message.values.get(2)).zzE());
        zzgth group = (zzgth) message.values.get(3);
        assertEquals(Arrays.asList(0x08), group.tags);
        assertEquals(5L, group.values.get(0));
        // The fixed32 value compares equal to an Integer, whereas the varints above are Longs.
        assertEquals(1, message.values.get(4));
    }

    @Test
    public void readsRepeatedAndPackedFieldsUpToTheNextTag() throws Exception {
        ParseResult result = new ParseResult();
        RepeatedIntList packed = new RepeatedIntList(10);
        // Length 3 covers 0x01 and 0x96 0x01, which give 1 and 150, and the returned 4 is the
        // offset after the packed run.
        assertEquals(4, ProtoWireReader.readPackedVarints(bytes(0x03, 0x01, 0x96, 0x01), 0, packed, result));
        assertEquals(Arrays.asList(1, 150), packed);

        RepeatedIntList repeated = new RepeatedIntList(10);
        byte[] ints = bytes(0x05, 0x08, 0x07, 0x10, 0x01);
        // After 5, the tag 0x08 repeats, so 7 is read too; 0x10 is a different tag, so reading
        // stops and returns 3, that tag's offset.
        assertEquals(3, ProtoWireReader.readRepeatedVarint32(0x08, ints, 0, ints.length, repeated, result));
        assertEquals(Arrays.asList(5, 7), repeated);

        List<Object> messages = new ArrayList<>();
        byte[] nested = bytes(0x02, 0x08, 0x01, 0x0A, 0x02, 0x08, 0x02, 0x12, 0x00);
        int next = ProtoWireReader.readRepeatedMessage(new MessageSchema(), 0x0A, nested, 0, nested.length,
                new ListOf(messages), result);
        // Two length-prefixed messages are read under tag 0x0A, and the 0x12 at offset 7 ends the
        // run.
        assertEquals(7, next);
        assertEquals(2, messages.size());
        assertEquals(2L, ((zzgth) messages.get(1)).values.get(0));

        ProtoWireReader.readStringUtf8(bytes(0x03, 0xC3, 0xA9, 'x'), 0, result);
        assertEquals("\u00e9x", result.objectValue);
    }

    @Test
    public void rejectsMalformedInput() {
        ParseResult result = new ParseResult();
        // A length past the end, invalid UTF-8, field number zero, a group with no end tag, a
        // packed varint that crosses the declared end, and a negative length.
        assertThrows(zzgqy.class, () -> ProtoWireReader.readBytes(bytes(0x05, 1, 2), 0, result));
        assertThrows(zzgqy.class, () -> ProtoWireReader.readStringUtf8(bytes(0x02, 0xC3, 0x28), 0, result));
        assertThrows(zzgqy.class, () -> ProtoWireReader.readUnknownField(0x02, bytes(0), 0, 1, zzgth.a(), result));
        assertThrows(zzgqy.class, () -> ProtoWireReader.readUnknownField(0x0B, bytes(0x08, 0x01), 0, 2, zzgth.a(), result));
        assertThrows(zzgqy.class, () -> ProtoWireReader.readPackedVarints(bytes(0x01, 0x96, 0x01), 0, new RepeatedIntList(1), result));
        // 0xFF 0xFF 0xFF 0xFF 0x0F decodes to all 32 bits set, which is -1 as an int length.
        assertThrows(zzgqy.class, () -> ProtoWireReader.readString(bytes(0xFF, 0xFF, 0xFF, 0xFF, 0x0F), 0, result));
    }

    /** A repeated message field backed by a plain list. */
    private static final class ListOf extends java.util.AbstractList<Object> implements com.google.android.gms.internal.ads.zzgqv<Object> {
        private final List<Object> items;

        ListOf(List<Object> items) {
            this.items = items;
        }

        @Override public Object get(int index) { return items.get(index); }
        @Override public int size() { return items.size(); }
        @Override public void add(int index, Object value) { items.add(index, value); }
        @Override public boolean zzc() { return true; }
        /**
         * zzd hands back this same instance whatever the capacity, so elements added through it
         * land in the wrapped list.
         */
        @Override public com.google.android.gms.internal.ads.zzgqv<Object> zzd(int capacity) { return this; }
        @Override public void zzb() { }
    }
}
