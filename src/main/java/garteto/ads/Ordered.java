package garteto.ads;

public interface Ordered<T extends Ordered<T>> extends Comparable<T>
{
    int getNumber();
    
    FieldType getFieldType();
    
    JavaType getType();
    
    boolean isRepeated();
    
    boolean isValid();
    
    MessageLiteBuilder mergeFrom(final MessageLiteBuilder p0, final SerializableMessage p1);
    
    MutableMessageLite merge(final MutableMessageLite p0, final MutableMessageLite p1);
}
