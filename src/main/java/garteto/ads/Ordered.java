/*
 * Interface for self-comparable items that report a number, a field type, a Java type, repetition
 * and validity, and that merge message values into builders or messages.
 */
package garteto.ads;

import garteto.measurement2.FieldJavaType;

public interface Ordered<T extends Ordered<T>> extends Comparable<T>
{
    int getNumber();
    
    ProtoFieldType getFieldType();
    
    FieldJavaType getType();
    
    boolean isRepeated();
    
    boolean isValid();
    
    MessageLiteBuilder mergeFrom(final MessageLiteBuilder p0, final SerializableMessage p1);
    
    MutableMessageLite merge(final MutableMessageLite p0, final MutableMessageLite p1);
}
