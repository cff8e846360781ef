/*
 * Static decoders for the protobuf wire format over a byte array. Each decoder takes a start
 * position and returns the position just past what it consumed, handing values back through the
 * shared ParseResult fields intValue, longValue or objectValue. A caller must therefore read a
 * result before the next call overwrites it. The varint readers underlie every tag, length and
 * integer read. The message readers delegate field parsing to a MessageParser and freeze each
 * message once it is filled. readUnknownField recurses for groups.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzgpe;
import com.google.android.gms.internal.ads.zzgqv;
import com.google.android.gms.internal.ads.zzgqw;
import com.google.android.gms.internal.ads.zzgqy;
import com.google.android.gms.internal.ads.zzgth;

import java.io.IOException;

/**
 * Decoding helpers for the protobuf wire format.
 */
public final class ProtoWireReader {

  /**
   * Reads a message up to the given tag into a new instance.
   */
  public static int readMessage(MessageParser<Object> parser, byte[] data, int position, int limit, int tag,
      ParseResult result) throws IOException {
    // A fresh instance is filled until the end-group tag, frozen with makeImmutable, and only then
    // published in objectValue.
    Object message = parser.newInstance();

    int newPosition = readMessageWith(message, parser, data, position, limit, tag, result);
    parser.makeImmutable(message);
    result.objectValue = message;
    return newPosition;
  }

  /**
   * Read a {@code bytes} field value from the stream.
   */
  public static int readBytes(byte[] data, int position, ParseResult result) throws zzgqy {
    // The leading varint is the byte count of the value that follows.
    position = readVarint32(data, position, result);
    final int length = result.intValue;
    if (length < 0) {
      throw zzgqy.e();
    } else if (length > data.length - position) {
      throw zzgqy.g();
    }
    if (length == 0) {
      // A zero length reuses the shared zzgpe.zzb value instead of wrapping an empty slice.
      result.objectValue = zzgpe.zzb;
    } else {
      result.objectValue =
          zzgpe.zzw(data, position, length);
      position += length;
    }
    return position;
  }

  /**
   * Reads consecutive length-delimited messages that share the same tag.
   */
  public static int readRepeatedMessage(
      MessageParser<Object> parser,
      int tag,
      byte[] data, int position, int limit,
      zzgqv<Object> repeatedField, ParseResult result) throws IOException {
    Object message =
        parser.newInstance();
    position =
        readLengthDelimitedMessage(message, parser, data, position, limit, result);
    parser.makeImmutable(message);
    result.objectValue = message;
    repeatedField.add(message);
    // The loop ends at limit or at the first tag that differs. The returned position then lies
    // before that tag, so the caller reads it again.
    while (position < limit) {
      // Reads the next tag ahead; nextPosition is the position after it and is used only when the tag
      // matches.
      int nextPosition = readVarint32(data, position, result);
      if (tag != result.intValue) {
        break;
      }
      message =
          parser.newInstance();
      position =
          readLengthDelimitedMessage(message, parser, data, nextPosition, limit, result);
      parser.makeImmutable(message);
      result.objectValue = message;
      repeatedField.add(message);
    }
    return position;
  }

  public static int readPackedVarints(
      byte[] data, int position,
      zzgqv<Integer> list, ParseResult result)
      throws IOException {
    RepeatedIntList ints = (RepeatedIntList) list;
    // For a packed field, the first varint is the payload's total byte length, and endPosition is
    // the position just past the payload.
    int cursor = readVarint32(data, position, result);

    final int endPosition = result.intValue + cursor;
    while (cursor < endPosition) {
      cursor = readVarint32(data, cursor, result);
      ints.addInt(result.intValue);
    }

    // A last varint that runs past endPosition is rejected. For example, a length of 3 holding two
    // 2-byte varints leaves the cursor at 4.
    if (cursor != endPosition) {
      throw zzgqy.g();
    }
    return cursor;
  }

  public static int readString(byte[] data, int position, ParseResult result)
      throws zzgqy {
    position = readVarint32(data, position, result);
    final int length = result.intValue;
    if (length < 0) {
      throw zzgqy.e();
    } else if (length == 0) {
      result.objectValue = "";
    } else {
      // The bytes are decoded with the zzgqw.a charset, while readStringUtf8 goes through
      // Utf8Codec instead.
      result.objectValue = new String(data, position, length, zzgqw.a);
      position += length;
    }
    return position;
  }

  /**
   * Parses a message with the schema up to the given tag.
   */
  public static int readMessageWith(
      Object message,
      MessageParser<Object> parser,
      byte[] data,
      int position,
      int limit,
      int endGroupTag,
      ParseResult result)
      throws IOException {
    // The parser must be a MessageSchema, because parsing is done by its parseMessage.
    int newPosition = ((MessageSchema) parser).parseMessage(message, data, position, limit, endGroupTag, result);
    result.objectValue = message;
    return newPosition;
  }

  public static int readStringUtf8(byte[] data, int position,
      ParseResult result) throws zzgqy {
    position = readVarint32(data, position, result);
    final int length = result.intValue;
    if (length < 0) {
      throw zzgqy.e();
    } else if (length == 0) {
      result.objectValue = "";
    } else {
      result.objectValue = Utf8Codec.processor.decodeUtf8(position, length, data);
      position += length;
    }
    return position;
  }

  public static int readLengthDelimitedMessage(Object message, MessageParser<Object> parser, byte[] data,
      int position, int limit, ParseResult result) throws IOException {

    int cursor = position;
    // A non-negative first byte is a complete one-byte length. A negative byte has its
    // continuation bit set and is finished by the slow path.
    final int firstByte = data[cursor++];
    int length = firstByte;
    if (firstByte < 0) {
      cursor = readVarint32Slow(length, data, cursor, result);
      length = result.intValue;
    }
    // The length must fit between the cursor and limit, so a nested message cannot read past its
    // enclosing field.
    if (length < 0 || length > limit - cursor) {
      throw zzgqy.g();
    }
    final int end = cursor + length;
    parser.mergeFrom(message, data, cursor, end, result);
    result.objectValue = message;
    return end;
  }

  /**
   * Read a fixed size field value from the stream.
   */
  public static int readFixed32(byte[] data, int position) {
    // The value is assembled little-endian, so bytes 01 02 00 00 give 0x201, which is 513.
    return (data[position++] & 0xFF)
        | ((data[position++] & 0xFF) << 8)
        | ((data[position++] & 0xFF) << 16)
        | ((data[position++] & 0xFF) << 24);
  }

  /**
   * Reads the value of an unknown field and stores it in {@code unknownFields}.
   */
  public static int readUnknownField(int tag, byte[] data,
      int position, final int limit, zzgth unknownFields,
      ParseResult result) throws zzgqy {
    // The field number is the tag shifted right by three, and field number zero is invalid.
    if (tag >>> 3 == 0) {
      throw new zzgqy("Protocol message contained an invalid tag (zero).");
    }
    // The low three bits select the wire type: 0 varint, 1 eight fixed bytes, 2 length-delimited,
    // 3 group start, 5 four fixed bytes. Types 4, 6 and 7 reach the default case and throw.
    switch (tag & 7) {
      case 0:
        position = readVarint64(data, position, result);
        unknownFields.b(tag, result.longValue);
        return position;
      case 1:
        unknownFields.b(tag, readFixed64(position, data));
        return position + 8;
      case 2:
        position = readVarint32(data, position, result);
        final int length = result.intValue;
        if (length < 0) {
          throw zzgqy.e();
        } else if (length > data.length - position) {
          throw zzgqy.g();
        }
        if (length == 0) {
          unknownFields.b(tag, zzgpe.zzb);
        } else {
          unknownFields.b(tag, zzgpe.zzw(data, position, length));
          position += length;
        }
        return position;
      case 3:
        // The matching end tag keeps the field number and sets wire type 4, so tag 0x0B (field 1,
        // group start) expects 0x0C.
        final int endGroupTag = ((tag & ~0x7) | 4);
        zzgth subFields = zzgth.a();
        int fieldTag = 0;
        while (position < limit) {
          position =
              readVarint32(data, position, result);
          fieldTag = result.intValue;
          if (fieldTag == endGroupTag) {
            break;
          }
          position = readUnknownField(fieldTag, data, position, limit, subFields, result);
        }
        // If limit is reached before the end tag appears, the group is unterminated and an
        // exception is thrown.
        if (position > limit || fieldTag != endGroupTag) {
          throw zzgqy.f();
        }
        unknownFields.b(tag, subFields);
        return position;

      case 5:
        unknownFields.b(tag, readFixed32(data, position));
        return position + 4;
      default:
        throw new zzgqy("Protocol message contained an invalid tag (zero).");
    }
  }

  /**
   * Read a fixed size field value from the stream.
   */
  public static long readFixed64(int position, byte[] data) {
    return ((long) (data[position++] & 0xFF))
        | ((long) (data[position++] & 0xFF) << 8)
        | ((long) (data[position++] & 0xFF) << 16)
        | ((long) (data[position++] & 0xFF) << 24)
        | ((long) (data[position++] & 0xFF) << 32)
        | ((long) (data[position++] & 0xFF) << 40)
        | ((long) (data[position++] & 0xFF) << 48)
        | ((long) (data[position++] & 0xFF) << 56);
  }

  public static int readVarint32(byte[] buffer, int position, ParseResult result) {
    int cursor = position;
    int x;
    // A byte below 0x80 is a whole varint, which covers values from 0 to 127.
    if ((x = buffer[cursor++]) >= 0) {
      result.intValue = x;
      return cursor;
    }
    return readVarint32Slow(x, buffer, cursor, result);
  }

  /**
   * Continues a varint whose first byte {@code x} has already been read.
   */
  public static int readVarint32Slow(
      int x, byte[] buffer, int position,
      ParseResult result) {
    int cursor = position;
    // Each byte contributes its low seven bits, least significant group first. Bytes AC 02 give
    // 0x2C | (2 << 7) = 300.
    int y = (x & 0x7f);
    x = buffer[cursor++];
    if (x >= 0) {
      result.intValue = y | x << 7;
      return cursor;
    }
    y |= (x & 0x7f) << 7;
    x = buffer[cursor++];
    if (x >= 0) {
      result.intValue = y | x << 14;
      return cursor;
    }
    y |= (x & 0x7f) << 14;
    x = buffer[cursor++];
    if (x >= 0) {
      result.intValue = y | x << 21;
      return cursor;
    }
    y |= (x & 0x7f) << 21;
    x = buffer[cursor++];
    if (x >= 0) {
      result.intValue = y | x << 28;
      return cursor;
    }
    // In the fifth byte's contribution, the bits shifted past 32 are dropped.
    y |= (x & 0x7f) << 28;
    // Skip the remaining bytes of an over-long varint.
    while (true) {
      // Continuation bytes are consumed but add nothing, leaving the low 32 bits in intValue.
      if (buffer[cursor++] >= 0) {
        result.intValue = y;
        return cursor;
      }
    }
  }

  public static int readRepeatedVarint32(
      int tag,
      byte[] data,
      int position,
      int limit,
      zzgqv<Integer> list,
      ParseResult result) {
    // Unpacked repeated values alternate tag and value, and reading continues while the next tag
    // equals the given one.
    RepeatedIntList ints = (RepeatedIntList) list;
    int cursor = readVarint32(data, position, result);
    ints.addInt(result.intValue);
    while (cursor < limit) {
      int nextPosition = readVarint32(data, cursor, result);
      if (tag != result.intValue) {
        // The returned position is before the non-matching tag, so the caller reads it again as
        // the next field.
        return cursor;
      }
      cursor = readVarint32(data, nextPosition, result);
      ints.addInt(result.intValue);
    }
    return cursor;
  }

  public static int readVarint64(byte[] data, int position, ParseResult result) {
    int localPos = position;
    // The first byte is sign-extended into a long, so a negative value means more bytes follow.
    long x = data[localPos++];
    if (x >= 0L) {
      result.longValue = x;
      return localPos;
    }
    byte b = data[localPos++];
    // The first two bytes' seven-bit groups are combined here, and the loop adds seven more bits
    // for each further byte.
    long partialBits = x & 0x7fL | (long) (b & 0x7f) << 7;
    int shift = 7;
    while (b < 0) {
      b = data[localPos];
      shift += 7;
      partialBits |= (long) (b & 0x7f) << shift;
      localPos++;
    }
    result.longValue = partialBits;
    return localPos;
  }
}
