/*
 * Calls a reflected static method with the request's context, turns its Boolean result into a
 * three-state value, and stores it on a signal request builder; an exception thrown inside the
 * method is stored as a failure state.
 */
package garteto.ads;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveBooleanTask extends ReflectiveTask {

    public ReflectiveBooleanTask(AdRequestParams2 requestParams, String str, String str2, AdSignalRequest.Builder booleanFieldBuilder, int i) {
        super(requestParams, str, str2, booleanFieldBuilder, i, 73);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        TriState triState;
        try {
            // The method is invoked with a null receiver, so it must be static; a null or
            // non-Boolean return value throws here, and that exception is not caught.
            boolean booleanValue = ((Boolean) this.method.invoke(null, new Object[]{this.params.context})).booleanValue();
            LiteMessage.Builder builder = this.builder;
            if (booleanValue) {
                triState = TriState.ENUM_TRUE;
            } else {
                triState = TriState.ENUM_FALSE;
            }
            // A builder that has already been built is copied before it is changed, so the message
            // built earlier stays as it was; clearing the flag lets later sets skip the copy.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            AdSignalRequest.set((AdSignalRequest) builder.instance, triState);
        } catch (InvocationTargetException unused) {
            // Only exceptions thrown inside the reflected method are recorded as ENUM_FAILURE;
            // IllegalAccessException still propagates to the caller.
            LiteMessage.Builder builder = this.builder;
            triState = TriState.ENUM_FAILURE;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            AdSignalRequest.set((AdSignalRequest) builder.instance, triState);
        }
    }
}
