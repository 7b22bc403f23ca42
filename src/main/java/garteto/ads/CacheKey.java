/*
 * Immutable key whose equality compares only timestamp and sequence, so name is carried along but
 * ignored by both equals and hashCode.
 */
package garteto.ads;

public final class CacheKey
{
  public final String name;
  public final int sequence;
  public final long timestamp;
  
  public CacheKey(long paramLong, String paramString, int paramInt)
  {
    this.timestamp = paramLong;
    this.name = paramString;
    this.sequence = paramInt;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if ((paramObject != null) && ((paramObject instanceof CacheKey)))
    {
      paramObject = (CacheKey)paramObject;
      if ((((CacheKey)paramObject).timestamp == this.timestamp) && (((CacheKey)paramObject).sequence == this.sequence)) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // Uses the low 32 bits of timestamp, which agrees with equals because equal keys share a
    // timestamp; keys that differ only in sequence get the same hash.
    return (int)this.timestamp;
  }
}
