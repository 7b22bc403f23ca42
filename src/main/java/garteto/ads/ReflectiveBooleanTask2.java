/*
 * Calls a reflected static boolean method with the request's context and records the result on the
 * shared builder as a tri-state.
 */
package garteto.ads;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveBooleanTask2 extends ReflectiveTask {
    public ReflectiveBooleanTask2(AdRequestParams2 adRequestParams2, String str, String str2, AdSignalRequest.Builder booleanFieldBuilder, int i) {
        super(adRequestParams2, str, str2, booleanFieldBuilder, i, 48);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The state is set to failure before the call, so if invoke throws or returns null,
        // failure is what stays recorded.
        this.builder.setState(TriState.ENUM_FAILURE);
        boolean booleanValue = ((Boolean) this.method.invoke(null, new Object[]{this.params.context})).booleanValue();
        // Only the final write is synchronized on the builder.
        synchronized (this.builder) {
            if (booleanValue) {
                this.builder.setState(TriState.ENUM_TRUE);
            } else {
                this.builder.setState(TriState.ENUM_FALSE);
            }
        }
    }
}
