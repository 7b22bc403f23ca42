/*
 * Converter type from Integer to the legacy target that declares no members of its own.
 */
package garteto.ads;

public final class IntegerMapper implements TypeConverter<Integer, LegacyConverters.Target> {}
