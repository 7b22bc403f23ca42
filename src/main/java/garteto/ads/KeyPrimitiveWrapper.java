package garteto.ads;

public final class KeyPrimitiveWrapper<PrimitiveT, KeyProtoT extends ProtoMessage, PublicKeyProtoT extends ProtoMessage>
    extends BasePrimitiveManager<PrimitiveT, KeyProtoT>
    implements PrimitiveSupplier<PrimitiveT>
{
    /**
     * Hands only the key manager and the primitive class to BasePrimitiveManager.
     */
    public KeyPrimitiveWrapper(KeyManager<KeyProtoT, PublicKeyProtoT> keymanager, PublicKeyManager<PublicKeyProtoT> publickeymanager, Class<PrimitiveT> primitiveClass)
    {
        super(keymanager, primitiveClass);
    }
}
