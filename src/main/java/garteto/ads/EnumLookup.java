package garteto.ads;

/**
 * How the signals of a request are encrypted.
 */
public enum EnumLookup {
    TINK_HYBRID(1);

    /** Looks an encryption up by its number. */
    public interface Helper {
        EnumLookup lookup(int number);
    }

    public static final Helper helper = EnumLookup::forNumber;

    public final int number;

    EnumLookup(int number) {
        this.number = number;
    }

    /**
     * The encryption with the given number, or null when there is none.
     */
    public static EnumLookup forNumber(int number) {
        for (EnumLookup value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
