/*
 * Empty generic class typed by a containing message type and a value type.
 */
package garteto.ads;

public class TypedExtension<ContainingType extends SerializableMessage, Type> {
}
