/*
 * A flag value whose reads are guarded: getValue returns the inherited value only once
 * SdkState.initialized is set, and throws IllegalStateException before that.
 */
package garteto.ads;

public final class BooleanFlag2<T> extends FlagValue<T> {
    public BooleanFlag2(String str, Object obj, int i) {
        super(str, obj, i);
    }

    /**
     * The boolean is autoboxed into the constructor's Object argument, together with the name.
     */
    public static FlagValue<Boolean> ofBoolean(String str, boolean z) {
        return new BooleanFlag2<>(str, z, 1);
    }

    @Override
    public final T getValue() {
        if (SdkState.initialized.get()) {
            return super.getValue();
        }
        throw new IllegalStateException("Striped code is accessed: 54c42518-856a-44fb-aae0-cd6676d514e5");
    }
}
