/*
 * Reads boolean, double, long or string flags by a string key, each call also passing a value of
 * the flag's type.
 */
package garteto.ads;

public interface FlagProvider {
    public abstract Boolean getBooleanFlag(String str, boolean z);

    public abstract Double getDoubleFlag(String str, double d);

    public abstract Long getLongFlag(String str, long j);

    public abstract String getStringFlag(String str, String str2);
}
