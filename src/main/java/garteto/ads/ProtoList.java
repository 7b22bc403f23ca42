/*
 * List type that exposes its backing list, raw elements, byte-string adds and an immutable form.
 */
package garteto.ads;

import java.util.List;

public interface ProtoList extends List
{
    List<?> getUnderlyingList();
    
    ProtoList makeImmutable();
    
    void add(final ByteStringBase p0);
    
    Object getRaw(final int p0);
}
