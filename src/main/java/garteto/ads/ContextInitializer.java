package garteto.ads;

import android.content.Context;

/**
 * Passes the stored context to each SignalsBuilder it is given.
 */
public final class ContextInitializer implements ThrowingListener {
    public final Context context;

    @Override
    public final void accept(Object obj) {
        Context context = this.context;
        ((SignalsBuilder) obj).attach(context);
    }

    public ContextInitializer(Context context) {
        this.context = context;
    }
}
