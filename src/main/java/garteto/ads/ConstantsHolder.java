package garteto.ads;

public final class ConstantsHolder {

    /**
     * One shared instance, created when this class is first initialized.
     */
    public static final ConstantProvider INSTANCE = new ConstantProvider();

}
