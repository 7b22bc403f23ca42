package garteto.ads;

/**
 * Converter2 of the lite runtime: asks the generated message for a new mutable instance.
 */
public final class LiteSchemaImpl implements Converter2 {
    @Override
    public final Object newInstance(Object defaultInstance) {
        return ((GeneratedMessage<?, ?>) defaultInstance).dispatch(GeneratedMessage.Operation.NEW_MUTABLE_INSTANCE);
    }
}
