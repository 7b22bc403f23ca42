/*
 * Describes one flag by key, default value and type code, and reads its current value from the
 * FlagProvider held in SdkState. The factories set the code: 1 for Boolean, 2 for Long, 4 for
 * String. getValue maps the code through FlagTypeTable and calls the matching provider getter,
 * passing the default along.
 */
package garteto.ads;

public class FlagValue<T>
{
    public final String key;
    /**
     * Codes start at 1 because getValue indexes with type - 1; a code of 0 would give index -1 and
     * throw.
     */
    public final int type;
    public final T value;
    
    public FlagValue(final String key, final Object value, final int type) {
        this.key = key;
        // This cast is unchecked, so a value that doesn't match the type code only fails at
        // getValue's cast.
        this.value = (T)value;
        this.type = type;
    }
    
    public static FlagValue<Boolean> ofBoolean(final String s, final boolean b) {
        return new FlagValue<>(s, b, 1);
    }
    
    public static FlagValue<Long> ofLong(final String s, final long n) {
        return new FlagValue<>(s, n, 2);
    }
    
    public static FlagValue<String> ofString(final String s, final String s2) {
        return new FlagValue<>(s, s2, 4);
    }
    
    public T getValue() {
        // Flags can be read only after SdkState holds a provider; before that, every read throws.
        final FlagProvider flagProvider = SdkState.instance.get();
        if (flagProvider == null) {
            throw new IllegalStateException("Flag is not initialized.");
        }
        // Reads the flag through the provider method matching its value type.
        switch (FlagTypeTable.types[this.type - 1]) {
            case 1: {
                return (T)flagProvider.getBooleanFlag(this.key, (Boolean)this.value);
            }
            case 2: {
                return (T)flagProvider.getLongFlag(this.key, (Long)this.value);
            }
            case 3: {
                return (T)flagProvider.getDoubleFlag(this.key, (Double)this.value);
            }
            default: {
                throw new IllegalStateException();
            }
            case 4: {
                return (T)flagProvider.getStringFlag(this.key, (String)this.value);
            }
        }
    }
}
