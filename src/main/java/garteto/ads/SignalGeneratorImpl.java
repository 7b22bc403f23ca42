package garteto.ads;

import android.content.Context;

/**
 * The signal generator the binder stub serves, bound to the component it builds the signal
 * graph from; the context is the caller's, set on each request.
 */
public final class SignalGeneratorImpl extends SignalGeneratorStub {
    public Context context;
    public final ComponentBase appComponent;

    public SignalGeneratorImpl(ComponentBase appComponent) {
        this.appComponent = appComponent;
    }
}
