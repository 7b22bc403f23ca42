/*
 * Provider that reads the request value from a ResponseHolder on each get call; provideString does
 * the read and passes the value to AdLog.checkNotNull with the message about @Provides methods
 * before returning it.
 */
package garteto.ads;

public final class ProvidesStringFactory implements Provider {
    public final ResponseHolder module;

    public ProvidesStringFactory(ResponseHolder module) {
        this.module = module;
    }

    @Override public final Object get() {
        return ProvidesStringFactory.provideString(module);
    }

    public static String provideString(ResponseHolder instance) {
        String value = instance.request.value;
        AdLog.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
