/*
 * Declares a binder interface whose one call sends a Bundle and gets a Bundle back.
 */
package garteto.measurement2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface PhenotypeService extends IInterface {
  Bundle call(Bundle bundle) throws RemoteException;
}
