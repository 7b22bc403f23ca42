package garteto.ads;

/**
 * The validator of {@link MediaConfig.StorageMode}.
 */
public final class EnumValidators implements EnumValidator {
    public static final EnumValidator INSTANCE = new EnumValidators();

    @Override
    public boolean isValid(int number) {
        return MediaConfig.StorageMode.forNumber(number) != null;
    }
}
