package garteto.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

/**
 * Reads the account an account accessor binder stands for.
 */
public final class AccountResolver {
    /**
     * Null without an accessor or when the accessor's process died; the call runs under this
     * process's identity.
     */
    public static Account resolveAccount(AccountAccessor accessor) {
        if (accessor == null) {
            return null;
        }
        long token = Binder.clearCallingIdentity();
        try {
            return accessor.getAccount();
        } catch (RemoteException e) {
            Log.w("AccountAccessor", "Remote account accessor probably died");
            return null;
        } finally {
            Binder.restoreCallingIdentity(token);
        }
    }
}
