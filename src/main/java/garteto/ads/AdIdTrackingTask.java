/*
 * Records the boolean returned by a static method, invoked by reflection with the request's
 * context, as a tri-state on the shared AdSignalRequest builder.
 */
package garteto.ads;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class AdIdTrackingTask extends ReflectiveTask {

    public AdIdTrackingTask(final AdRequestParams2 params, final String str, final String str2, final AdSignalRequest.Builder builder, final int i) {
        super(params, str, str2, builder, i, 49);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        final LiteMessage.Builder failureBuilder = this.builder;
        if (failureBuilder.isBuilt) {
            failureBuilder.copyOnWrite();
            failureBuilder.isBuilt = false;
        }
        // FAILURE is written before the call, so it stays recorded when the call ends in a
        // SettingNotFoundException; a successful call replaces it with TRUE or FALSE.
        AdSignalRequest.setState((AdSignalRequest) failureBuilder.instance, TriState.ENUM_FAILURE);
        try {
            final boolean enabled = (Boolean) this.method.invoke(null, this.params.context);
            final LiteMessage.Builder resultBuilder = this.builder;
            final TriState state = enabled ? TriState.ENUM_TRUE : TriState.ENUM_FALSE;
            if (resultBuilder.isBuilt) {
                resultBuilder.copyOnWrite();
                resultBuilder.isBuilt = false;
            }
            AdSignalRequest.setState((AdSignalRequest) resultBuilder.instance, state);
        } catch (InvocationTargetException e) {
            // Only a missing setting is absorbed; any other cause, and any IllegalAccessException,
            // reaches the caller.
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }
}
