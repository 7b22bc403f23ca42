/*
 * Reflective task that sets a builder's lower and upper bounds from a two-element list returned by
 * a static method invoked with the params' context.
 */
package garteto.ads;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class RangeLoader extends ReflectiveTask {
    public List<Long> range;

    public RangeLoader(AdRequestParams2 params, String methodName, String methodSignature, AdSignalRequest.Builder builder, int permit) {
        super(params, methodName, methodSignature, builder, permit, 31);
        this.range = null;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Both bounds are reset to -1 first, so they stay -1 when the list is null or does not
        // hold exactly two entries.
        this.builder.setLower(-1L);
        this.builder.setUpper(-1L);
        // The list is fetched once and cached in range; later runs reuse it without invoking the
        // method again.
        if (this.range == null) {
            this.range = (List) this.method.invoke(null, this.params.context);
        }

        if (this.range != null && this.range.size() == 2) {
            synchronized (this.builder) {
                this.builder.setLower((this.range.get(0)).longValue());
                this.builder.setUpper((this.range.get(1)).longValue());
            }
        }
    }

}
