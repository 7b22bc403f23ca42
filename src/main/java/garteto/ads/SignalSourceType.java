package garteto.ads;

/**
 * Where the signal id comes from: the SDK's own collection, the GASS service, or the caller.
 */
public enum SignalSourceType {
    ENUM_SIGNAL_SOURCE_ADSHIELD(0),
    ENUM_SIGNAL_SOURCE_GASS(1),
    ENUM_SIGNAL_SOURCE_CALLER_PROVIDED(2);

    public final int value;

    SignalSourceType(int value) {
        this.value = value;
    }

    /** The source of that number, or null for a number none has. */
    public static SignalSourceType fromValue(int value) {
        for (SignalSourceType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
