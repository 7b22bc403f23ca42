package garteto.ads;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

public final class PrimitiveSetWrapper implements KeyRegistry.PrimitiveFactory {
    public final KeyManager primitiveSet;

    @Override
    public final Class<?> getKeyType() {
        return null;
    }

    @Override
    public final Set<Class<?>> getSupportedPrimitives() {
        return Collections.singleton(((BaseKeyManager) this.primitiveSet).primitiveClass);
    }

    public PrimitiveSetWrapper(KeyManager keyManager) {
        this.primitiveSet = keyManager;
    }

    @Override
    public final <Q> KeyManager<Q> getPrimitive(Class<Q> cls) throws GeneralSecurityException {
        if (((BaseKeyManager) this.primitiveSet).primitiveClass.equals(cls)) {
            return this.primitiveSet;
        }
        throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
    }

    @Override
    public final Class<?> getPrimitiveClass() {
        return this.primitiveSet.getClass();
    }

    @Override
    public final KeyManager<?> getFullPrimitive() {
        return this.primitiveSet;
    }
}
