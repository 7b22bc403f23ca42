/*
 * Adapts a single KeyManager to the KeyManagerContainer interface of KeyRegistry. It reports that
 * manager's primitiveClass as the only supported primitive and hands the manager back for it.
 */
package garteto.ads;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

public final class PrimitiveSetWrapper implements KeyRegistry.KeyManagerContainer {
    public final KeyManager primitiveSet;

    @Override
    public final Class<?> getPublicKeyClass() {
        return null;
    }

    @Override
    public final Set<Class<?>> getPrimitiveClasses() {
        // Assumes the manager is a KeyManagerImpl; any other KeyManager type throws
        // ClassCastException here and in getPrimitive.
        return Collections.singleton(((KeyManagerImpl) this.primitiveSet).primitiveClass);
    }

    public PrimitiveSetWrapper(KeyManager keyManager) {
        this.primitiveSet = keyManager;
    }

    @Override
    public final <Q> KeyManager<Q> getPrimitive(Class<Q> cls) throws GeneralSecurityException {
        if (((KeyManagerImpl) this.primitiveSet).primitiveClass.equals(cls)) {
            return this.primitiveSet;
        }
        // Any class other than primitiveClass throws InternalError, so callers check
        // getPrimitiveClasses first.
        throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
    }

    @Override
    public final Class<?> getKeysetClass() {
        return this.primitiveSet.getClass();
    }

    @Override
    public final KeyManager<?> getRootPrimitive() {
        return this.primitiveSet;
    }
}
