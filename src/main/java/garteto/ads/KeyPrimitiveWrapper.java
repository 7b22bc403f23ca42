/*
 * Generic key manager that forwards a key type manager and the primitive's class to KeyManagerImpl
 * and also acts as a PrimitiveSupplier for that primitive type.
 */
package garteto.ads;

public final class KeyPrimitiveWrapper<PrimitiveT, KeyProtoT extends SerializableMessage, PublicKeyProtoT extends SerializableMessage>
    extends KeyManagerImpl<PrimitiveT>
    implements PrimitiveSupplier<PrimitiveT>
{
    public KeyPrimitiveWrapper(KeyTypeManager keymanager, KeyTypeManager publickeymanager, Class<PrimitiveT> primitiveClass)
    {
        super(keymanager, primitiveClass);
    }
}
