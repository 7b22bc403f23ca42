package garteto.measurement2;

/**
 * What an extension field is: its number, the Java type of its values, and whether it repeats.
 */
public interface ExtensionDescriptor extends Comparable<ExtensionDescriptor> {
    int getNumber();

    FieldJavaType getJavaType();

    boolean isRepeated();

    boolean isPacked();
}
