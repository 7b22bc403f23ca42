/*
 * Binder interface type that adds no methods beyond those of IInterface.
 */
package garteto.ads;

import android.os.IInterface;

public interface EmptyRemoteInterface extends IInterface
{
}
