/*
 * A TypeConverter from Integer to EnumTable entries that declares no members.
 */
package garteto.ads;

public final class IntegerTypeAdapter implements TypeConverter<Integer, EnumTable.Entry>
{
}
