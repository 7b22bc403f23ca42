package garteto.ads;

/**
 * The error codes an ad load ends with.
 */
public enum ErrorCode {
    INTERNAL_ERROR(0),
    INVALID_REQUEST(1),
    NETWORK_ERROR(2),
    NO_FILL(3);

    public final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public static ErrorCode forNumber(int number) {
        for (ErrorCode code : values()) {
            if (code.value == number) {
                return code;
            }
        }
        return null;
    }
}
