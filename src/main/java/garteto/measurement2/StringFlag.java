package garteto.measurement2;

/**
 * A phenotype flag holding text.
 */
public final class StringFlag extends PhenotypeFlag<String> {
    public StringFlag(ConfigSource source, String name, String defaultValue) {
        super(source, name, defaultValue, null);
    }

    @Override
    public final String convert(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        return null;
    }
}
