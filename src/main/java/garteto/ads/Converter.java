/*
 * Generic one-way conversion from F to T, where both the input and the result may be null.
 */
package garteto.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface Converter<F, T> {
    @NullableDecl
    T convert(@NullableDecl F obj);
}
