/*
 * Exposes a whole byte array as a byte string. Every read goes through getOffset(), which is 0
 * here, so a subclass can override it to view a window of a larger array. Substrings become
 * ByteArraySlice views that share the same array. Equality compares sizes first, then cached
 * hashes, then the bytes themselves.
 */
package garteto.ads;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * A byte string backed by a single byte array.
 */
public class LiteralByteString extends ByteString {
  /**
   * Held as passed to the constructor, not copied, so changes to the array show through this
   * string and every slice made from it.
   */
  public final byte[] bytes;

  /**
   * Creates a {@code LiteralByteString} backed by the given array, without
   * copying.
   *
   * @param bytes array to wrap
   */
  public LiteralByteString(byte[] bytes) {
    if (bytes == null) {
      throw new NullPointerException();
    }
    this.bytes = bytes;
  }

  // =================================================================
  // ByteString -> substring

  @Override
  public final ByteStringBase substring(int beginIndex, int endIndex) {
    // checkRange validates the bounds against size(), and its result is used as the slice length.
    final int length = checkRange(beginIndex, endIndex, size());

    if (length == 0) {
      // An empty range returns the shared EMPTY instance instead of allocating a slice.
      return ByteStringBase.EMPTY;
    }

    // The slice shares the array. Adding getOffset() keeps indexes correct for a windowed
    // subclass: offset 4 with beginIndex 2 starts the slice at array index 6.
    return new ByteArraySlice(bytes, getOffset() + beginIndex, length);
  }

  // =================================================================
  // ByteString -> byte[]

  @Override
  public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
    System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
  }

  @Override
  public byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public int size() {
    return bytes.length;
  }

  @Override
  public byte internalByteAt(int index) {
    return bytes[index];
  }

  // =================================================================
  //  ByteString methods

  @Override
  public final int partialHash(int h, int offset, int length) {
    // The seed h lets a hash be carried over consecutive ranges.
    return ProtoUtil.hashBytesSeeded(h, bytes, getOffset() + offset, length);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteStringBase)) {
      return false;
    }

    if (size() != ((ByteStringBase) other).size()) {
      return false;
    }
    if (size() == 0) {
      return true;
    }

    if (other instanceof LiteralByteString) {
      LiteralByteString otherAsLiteral = (LiteralByteString) other;

      // A hash of 0 is treated as unknown, so only two non-zero hashes that differ prove
      // inequality without comparing bytes.
      int thisHash = hash;
      int otherHash = otherAsLiteral.hash;
      if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
        return false;
      }
      return rangeEquals(otherAsLiteral, 0, size());
    } else {
      // Other kinds of byte string are asked to compare themselves, so each type can use its own
      // storage layout.
      return other.equals(this);
    }
  }

  @Override
  public final boolean isValidUtf8() {
    int offset = getOffset();
    return Utf8.isValid(bytes, offset, offset + size());
  }

  @Override
  public final int partialIsValidUtf8(int state, int offset, int length) {
    // The state argument lets validation continue from an earlier range into this one.
    int index = getOffset() + offset;
    return Utf8.processor.partialIsValidUtf8(state, bytes, index, index + length);
  }

  // =================================================================
  // Input stream

  @Override
  public final ByteParser newCodedInput() {
    return ByteParser.newInstance(bytes, getOffset(), size(), true);
  }

  // =================================================================
  // Output

  @Override
  public final void writeTo(ByteOutput output) throws IOException {
    output.write(bytes, getOffset(), size());
  }

  // =================================================================
  // Helper methods

  /** Offset of the first byte in {@code bytes[]}. */
  public int getOffset() {
    return 0;
  }

  @Override
  public final String toStringInternal(Charset charset) {
    return new String(bytes, getOffset(), size(), charset);
  }

  @Override
  public final boolean rangeEquals(final ByteStringBase other, int offset, final int length) {
    // These checks reject ranges that would read past the end of other: offset 3 with length 4
    // fails against a size of 6, since 3 + 4 > 6.
    if (length > other.size()) {
      throw new IllegalArgumentException("Length too large: " + length + size());
    }
    if (offset + length > other.size()) {
      throw new IllegalArgumentException(
          "Ran off end of other: " + offset + ", " + length + ", " + other.size());
    }

    // Two literal strings are compared in place. This side starts at its own offset, and the other
    // side starts at its offset plus the offset argument.
    if (other instanceof LiteralByteString) {
      LiteralByteString lbsOther = (LiteralByteString) other;
      byte[] thisBytes = bytes;
      byte[] otherBytes = lbsOther.bytes;
      int end = getOffset() + length;
      for (int thisIndex = getOffset(), otherIndex = lbsOther.getOffset() + offset;
          thisIndex < end;
          thisIndex++, otherIndex++) {
        if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
          return false;
        }
      }
      return true;
    } else {
      // Otherwise both sides are cut to substrings of the same length and compared with equals.
      return other.substring(offset, offset + length).equals(this.substring(0, length));
    }
  }
}
