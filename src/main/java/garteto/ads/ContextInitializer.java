package garteto.ads;

import android.content.Context;

/**
 * Passes the stored context to each ContextListener it is given.
 */
public final class ContextInitializer implements ThrowingListener {
    public final Context context;

    @Override
    public final void configure(Object obj) {
        Context context = this.context;
        ((ContextListener) obj).attach(context);
    }

    public ContextInitializer(Context context) {
        this.context = context;
    }
}
