package garteto.ads;

import android.content.Context;

public final class ConstantsHolder {

    /**
     * One shared instance, created when this class is first initialized.
     */
    public static final ConstantProvider INSTANCE = new ConstantProvider();

    public final Context context;
    public final AsyncTransform function;

    /**
     * Keeps the context and the script function that fetches the SDK constants.
     */
    public ConstantsHolder(Context context, AsyncTransform function) {
        this.context = context;
        this.function = function;
    }

}
