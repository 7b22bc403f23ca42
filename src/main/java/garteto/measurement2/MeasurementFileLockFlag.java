/*
 * Implements BooleanFlag with the upload file-lock-state-check PhenotypeFlag (default false),
 * built once in the static initializer. Each call reads the flag's current value.
 */
package garteto.measurement2;

public final class MeasurementFileLockFlag implements BooleanFlag {
    public static final PhenotypeFlag<Boolean> fileLockStateCheck;

    static {
        ConfigSource factory = new ConfigSource(PhenotypeUris.getUri("com.google.android.gms.measurement"));
        fileLockStateCheck = PhenotypeFlag.createBoolean(factory, "measurement.upload.file_lock_state_check", false);
    }

    @Override
    public final boolean fileLockStateCheck() {
        return fileLockStateCheck.get().booleanValue();
    }
}
