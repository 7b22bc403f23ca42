package garteto.ads;

import java.security.GeneralSecurityException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The key managers registered for each key type URL and the wrappers for each primitive class:
 * makes primitives from serialized keys and new keys from key templates.
 */
public final class KeyRegistry {
    public static final ConcurrentMap<String, KeyManagerContainer> keyManagers = new ConcurrentHashMap<>();
    public static final ConcurrentMap<Class<?>, PrimitiveFactory<?>> wrappers = new ConcurrentHashMap<>();

    /** The key managers of one key type, one for each primitive class the type supports. */
    public interface KeyManagerContainer {
        <Q> KeyManager<Q> getPrimitive(Class<Q> primitiveClass) throws GeneralSecurityException;

        KeyManager<?> getRootPrimitive();

        Class<?> getKeysetClass();

        Class<?> getPublicKeyClass();

        Set<Class<?>> getPrimitiveClasses();
    }

    public static synchronized void registerKeyManager(KeyTypeManager manager) throws GeneralSecurityException {
        String typeUrl = manager.getTypeUrl();
        KeyManagerContainer registered = keyManagers.get(typeUrl);
        if (registered != null && !registered.getKeysetClass().equals(manager.getClass())) {
            throw new GeneralSecurityException(String.format("typeUrl (%s) is already registered with %s, cannot be re-registered with %s",
                    typeUrl, registered.getKeysetClass().getName(), manager.getClass().getName()));
        }
        keyManagers.put(typeUrl, new PrimitiveFactoryAdapter(manager));
    }

    public static synchronized void registerKeyManagers(KeyTypeManager... managers) throws GeneralSecurityException {
        for (KeyTypeManager manager : managers) {
            registerKeyManager(manager);
        }
    }

    public static synchronized void registerWrapper(PrimitiveFactory<?> wrapper) throws GeneralSecurityException {
        PrimitiveFactory<?> registered = wrappers.get(wrapper.getKeyClass());
        if (registered != null && !registered.getClass().equals(wrapper.getClass())) {
            throw new GeneralSecurityException("Primitive wrapper for primitive " + wrapper.getKeyClass() + " is already registered to be "
                    + registered.getClass() + ", cannot be re-registered with " + wrapper.getClass());
        }
        wrappers.put(wrapper.getKeyClass(), wrapper);
    }

    public static KeyManagerContainer getContainer(String typeUrl) throws GeneralSecurityException {
        KeyManagerContainer container = keyManagers.get(typeUrl);
        if (container == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return container;
    }

    public static <P> P getPrimitive(String typeUrl, ByteStringBase serializedKey, Class<P> primitiveClass) throws GeneralSecurityException {
        return getContainer(typeUrl).getPrimitive(primitiveClass).getPrimitive(serializedKey);
    }

    public static SerializableMessage newKey(KeyFormat template) throws GeneralSecurityException {
        return getContainer(template.keyType).getRootPrimitive().newKey(template.value);
    }
}
