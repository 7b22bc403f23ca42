package garteto.ads;

/**
 * Outcome of a boolean signal: false, true, or the check failed.
 */
public enum TriState {
    ENUM_FALSE(0),
    ENUM_TRUE(1),
    ENUM_FAILURE(2);

    public final int value;

    TriState(int value) {
        this.value = value;
    }

    public static TriState forNumber(int number) {
        switch (number) {
            case 0:
                return ENUM_FALSE;
            case 1:
                return ENUM_TRUE;
            case 2:
                return ENUM_FAILURE;
            default:
                return null;
        }
    }

    public final int getNumber() {
        return this.value;
    }
}
