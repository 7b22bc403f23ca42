/*
 * Static helpers for message code: null checks, UTF-8 decoding, hash helpers for booleans, longs
 * and byte arrays, and merging two messages of one type through a builder.
 */
package garteto.ads;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtil
{

    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public static final byte EMPTY_BYTES[];
    static
    {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteParser.newInstance(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);
    }

    public static <T> T checkNotNull(T obj)
    {
        // throw null raises a NullPointerException with no message.
        if(obj == null)
            throw null;
        else
            return obj;
    }

    public static String toUtf8String(byte bytes[])
    {
        return new String(bytes, UTF8_CHARSET);
    }

    public static <T> T requireNonNull(T obj, String message)
    {
        if(obj == null)
            throw new NullPointerException(message);
        else
            return obj;
    }

    /**
     * Same constants as Boolean.hashCode: 1231 for true, 1237 for false.
     */
    public static int hashBoolean(boolean flag)
    {
        return flag ? 1231 : 1237;
    }

    /**
     * Seeds with the length, so {1, 2} gives 31*2+1 = 63, then 31*63+2 = 1955; a result of 0
     * becomes 1.
     */
    public static int hashBytes(byte bytes[])
    {
        int length = bytes.length;
        int hash = hashBytesSeeded(length, bytes, 0, length);
        if(hash == 0)
            hash = 1;
        return hash;
    }

    public static int hashBytesSeeded(int seed, byte bytes[], int offset, int count)
    {
        int hash = seed;
        int index = offset;
        while(index < offset + count) 
        {
            hash = 31 * hash + bytes[index];
            index++;
        }
        return hash;
    }

    public static int hashLong(long l)
    {
        // >>> binds tighter than ^, so the high 32 bits are XORed onto the low 32 before the cast,
        // as Long.hashCode does.
        return (int)(l ^ l >>> 32);
    }

    public static Object mergeFrom2(Object obj, Object other)
    {
        MessageLiteBuilder builder = ((SerializableMessage)obj).getSecondBuffer();
        SerializableMessage message = (SerializableMessage)other;
        if(builder == null)
            throw null;
        LiteMessage.Builder liteBuilder = (LiteMessage.Builder)builder;
        // The builder's default instance fixes the accepted class, so a message of another type is
        // refused before any merge.
        if(!liteBuilder.defaultInstance.getClass().isInstance(message))
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        liteBuilder.mergeFrom((LiteMessage)message);
        return liteBuilder.build();
    }
}
