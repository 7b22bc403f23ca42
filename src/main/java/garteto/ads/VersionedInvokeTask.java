package garteto.ads;

import java.lang.reflect.InvocationTargetException;

/**
 * Reflective task that calls a static method with the request context and stores the Long it
 * returns in the builder.
 */
public final class VersionedInvokeTask extends ReflectiveTask {
   public VersionedInvokeTask(AdRequestParams2 params, String className, String methodName, AdSignalRequest.Builder builder, int index) {
      // The constant 12 is passed to the base class along with the other arguments.
      super(params, className, methodName, builder, index, 12);
   }

   @Override
   public final void execute() throws IllegalAccessException, InvocationTargetException {
      // -1 is stored first, so the builder keeps -1 when invoke throws before a result arrives.
      builder.setValue((long)-1);
      builder.setValue((Long)method.invoke((Object)null, new Object[]{params.context}));
   }
}
