/*
 * Supplier that hands back the same value, possibly null, on every get. Two instances are equal
 * when their values are the same reference or equal, and the class is Serializable.
 */
package garteto.measurement2;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import garteto.utils.AppUtils;

public final class ConstantSupplier<T> implements Supplier<T>, Serializable {
    @NullableDecl
    public final T value;

    public ConstantSupplier(@NullableDecl T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (!(obj instanceof ConstantSupplier)) {
            return false;
        }
        ConstantSupplier constantSupplier = (ConstantSupplier) obj;
        // Two null values are equal to each other; a non-null value decides through its own
        // equals.
        return this.value == constantSupplier.value || this.value != null && this.value.equals(constantSupplier.value);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null value gives 31.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.value);
        // 22 is the combined length of the fixed pieces, 21 characters before the value and 1
        // after it.
        return AppUtils.joinThreeStrings(valueOf.length() + 22, "Suppliers.ofInstance(", valueOf, ")");
    }
}
