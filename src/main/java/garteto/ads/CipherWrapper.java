package garteto.ads;

/** Wraps the keys of a keyset as one {@link ByteArrayCipher}: the primary key's prefix, then its output. */
public final class CipherWrapper implements PrimitiveFactory<ByteArrayCipher> {

    @Override
    public ByteArrayCipher getPrimitive(KeyHolder<ByteArrayCipher> keyHolder) {
        return new ByteArrayCipherWrapper(keyHolder);
    }

    @Override
    public Class<ByteArrayCipher> getKeyClass() {
        return ByteArrayCipher.class;
    }
}
