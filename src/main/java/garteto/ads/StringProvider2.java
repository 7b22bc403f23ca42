/*
 * Provider whose get call, like the static nativeValue method, returns the literal string "native"
 * after a non-null check.
 */
package garteto.ads;

public final class StringProvider2 implements Provider
{
    public static String nativeValue()
    {
        AdLog.requireNonNull("native", "Cannot return null from a non-@Nullable @Provides method");
        return "native";
    }

    @Override
    public final Object get()
    {
        return nativeValue();
    }
}
