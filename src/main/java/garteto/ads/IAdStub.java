/*
 * Marker interface that adds no methods beyond the binder access of IInterface.
 */
package garteto.ads;

import android.os.IInterface;

public interface IAdStub extends IInterface {
}
