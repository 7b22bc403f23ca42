/*
 * Declares an empty class with no fields, methods or state.
 */
package garteto.holder;

public class DefaultHolder {
}
