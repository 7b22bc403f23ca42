package garteto.ads;

import android.os.IInterface;

/**
 * Binder interface of the listener an ad manager reports an operation's outcome to, with a
 * result string; the managers here only take it.
 */
public interface OperationOutcome extends IInterface {
}
