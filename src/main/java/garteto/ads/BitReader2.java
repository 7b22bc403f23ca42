/*
 * Reads bits most significant first from data between a start index and limit, stepping over
 * emulation prevention bytes as it crosses into new bytes, and decodes Exp-Golomb codes on top of
 * those reads. bytePos and bitPos name the next unread bit, and the constructor and each read or
 * skip end with checkInvariants.
 */
package garteto.ads;

public final class BitReader2
{
  public int bitPos;
  public int bytePos;
  public byte[] data;
  public int limit;
  
  public BitReader2(byte[] paramArrayOfByte, int paramInt1, int paramInt2)
  {
    this.data = paramArrayOfByte;
    this.bytePos = paramInt1;
    this.limit = paramInt2;
    this.bitPos = 0;
    checkInvariants();
  }
  
  /**
   * Passes only when bitPos is 0 to 7, bytePos is non-negative, and the position is inside the
   * range or exactly at limit on a byte boundary, which is where the reader rests after the last
   * bit.
   */
  public final void checkInvariants()
  {
    boolean bool;
    if (this.bytePos >= 0)
    {
      if ((this.bitPos >= 0) && (this.bitPos < 8)) {
        bool = (this.bytePos < this.limit) || ((this.bytePos == this.limit) && (this.bitPos == 0));
      } else {
        bool = false;
      }
    }
    else {
      bool = false;
    }
    AdLog.checkState(bool);
  }
  
  // True when the byte at the given index is an emulation prevention byte (00 00 03).
  public final boolean isStartCodeAt(int paramInt)
  {
    return (2 <= paramInt) && (paramInt < this.limit) && (this.data[paramInt] == 3) && (this.data[(paramInt - 2)] == 0) && (this.data[(paramInt - 1)] == 0);
  }
  
  public final boolean readBoolean()
  {
    return readBits(1) == 1;
  }
  
  public final int readBits(int paramInt)
  {
    if (paramInt == 0) {
      return 0;
    }
    int j = paramInt / 8;
    int i = 0;
    int k = 0;
    while (k < j)
    {
      int next;
      if (isStartCodeAt(this.bytePos + 1)) {
        next = this.bytePos + 2;
      } else {
        next = this.bytePos + 1;
      }
      int value;
      if (this.bitPos != 0) {
        value = ((this.data[this.bytePos] & 0xFF) << this.bitPos) | ((this.data[next] & 0xFF) >>> (8 - this.bitPos));
      } else {
        value = this.data[this.bytePos];
      }
      paramInt -= 8;
      i |= (value & 0xFF) << paramInt;
      this.bytePos = next;
      k += 1;
    }
    if (paramInt > 0)
    {
      // Example: bitPos 3 with 4 bits left gives end 7 and mask 0x0F, so the current byte shifted
      // right by 1 and masked yields the four bits after the first three, and bitPos becomes 7.
      int end = this.bitPos + paramInt;
      byte mask = (byte)(255 >> (8 - paramInt));
      int next;
      if (isStartCodeAt(this.bytePos + 1)) {
        next = this.bytePos + 2;
      } else {
        next = this.bytePos + 1;
      }
      // An end above 8 means the bits straddle two bytes: bitPos 6 with 4 bits takes 2 bits from
      // this byte and 2 from the next, leaving bitPos 2.
      if (end > 8)
      {
        int high = (this.data[this.bytePos] & 0xFF) << (end - 8);
        i = (mask & (((this.data[next] & 0xFF) >> (16 - end)) | high)) | i;
        this.bytePos = next;
      }
      else
      {
        i = (mask & ((this.data[this.bytePos] & 0xFF) >> (8 - end))) | i;
        if (end == 8) {
          this.bytePos = next;
        }
      }
      this.bitPos = (end % 8);
    }
    checkInvariants();
    return i;
  }
  
  /**
   * Maps the unsigned codes 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
   */
  public final int readSignedExpGolomb()
  {
    int j = readUnsignedExpGolomb();
    int i = j % 2 == 0 ? -1 : 1;
    return (j + 1) / 2 * i;
  }
  
  /**
   * Counts zero bits up to the first 1, then reads that many more bits: 00101 has 2 zeros followed
   * by 01, so the result is 3 + 1 = 4.
   */
  public final int readUnsignedExpGolomb()
  {
    int j = 0;
    while (!readBoolean()) {
      j += 1;
    }
    return (1 << j) - 1 + (j > 0 ? readBits(j) : 0);
  }
  
  /**
   * Jumps paramInt bits ahead, then walks the bytes it passed and moves the end one byte further
   * for each emulation prevention byte found.
   */
  public final void skipBits(int paramInt)
  {
    int i = this.bytePos;
    this.bytePos += paramInt / 8;
    this.bitPos += paramInt % 8;
    if (this.bitPos > 7)
    {
      this.bytePos += 1;
      this.bitPos -= 8;
    }
    for (int j = i + 1; j <= this.bytePos; j++) {
      if (isStartCodeAt(j))
      {
        this.bytePos += 1;
        j += 2;
      }
    }
    checkInvariants();
  }
}
