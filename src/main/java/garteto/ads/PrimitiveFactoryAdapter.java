/*
 * Adapts a KeyTypeManager to the KeyRegistry container interface: primitive requests create a
 * KeyManagerImpl bound to the manager and the requested class, and the supported primitive classes
 * come straight from the manager.
 */
package garteto.ads;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class PrimitiveFactoryAdapter implements KeyRegistry.KeyManagerContainer
{
    public final KeyTypeManager keysetHandle;
    
    public PrimitiveFactoryAdapter(final KeyTypeManager keysetHandle) {
        this.keysetHandle = keysetHandle;
    }
    
    @Override
    public final <Q> KeyManager<Q> getPrimitive(final Class<Q> clazz) throws GeneralSecurityException {
        try {
            return new KeyManagerImpl<Q>(this.keysetHandle, clazz);
        }
        catch (IllegalArgumentException ex) {
            // An IllegalArgumentException from the KeyManagerImpl constructor is reported as the
            // checked GeneralSecurityException that registry callers handle.
            throw new GeneralSecurityException("Primitive type not supported", ex);
        }
    }
    
    @Override
    public final KeyManager<?> getRootPrimitive() {
        final KeyTypeManager keysetHandle = this.keysetHandle;
        // Uses the manager's own primitiveClass, so unlike getPrimitive no exception is translated
        // here.
        return new KeyManagerImpl<>(keysetHandle, keysetHandle.primitiveClass);
    }
    
    @Override
    public final Class<?> getKeysetClass() {
        // Returns the runtime class of the manager object itself.
        return this.keysetHandle.getClass();
    }
    
    @Override
    public final Class<?> getPublicKeyClass() {
        // This container has no public-key class, so it always returns null.
        return null;
    }
    
    @Override
    public final Set<Class<?>> getPrimitiveClasses() {
        return this.keysetHandle.supportedPrimitives();
    }
}
