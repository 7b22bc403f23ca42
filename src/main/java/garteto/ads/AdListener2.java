package garteto.ads;

import android.os.IInterface;

/**
 * Binder interface of a second ad listener an ad manager can be given; the managers here only
 * take it.
 */
public interface AdListener2 extends IInterface {
}
