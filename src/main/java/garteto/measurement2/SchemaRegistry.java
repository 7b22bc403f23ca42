package garteto.measurement2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The codec of each message type, made once.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentMap<Class<?>, MessageCodec<?>> schemas = new ConcurrentHashMap<>();

    public final <T> MessageCodec<T> schemaFor(Class<T> type) {
        return (MessageCodec<T>) this.schemas.get(type);
    }
}
