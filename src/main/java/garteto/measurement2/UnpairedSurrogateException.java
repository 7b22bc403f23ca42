/*
 * Thrown for an unpaired UTF-16 surrogate; its message, built by AppUtils.joinStringIntStringInt,
 * includes the index and a second int.
 */
package garteto.measurement2;

import garteto.utils.AppUtils;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(AppUtils.joinStringIntStringInt(54, "Unpaired surrogate at index ", i, "", i2));
    }
}
