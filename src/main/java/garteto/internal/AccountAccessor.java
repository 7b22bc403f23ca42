/*
 * Binder interface for fetching an Account across processes, keyed by a descriptor string.
 * asInterface returns the local implementation when the binder lives in this process. Otherwise it
 * wraps the binder in AccountAccessorProxy, whose getAccount sends transaction 2 and reads the
 * Account from the reply.
 */
package garteto.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.ads.BinderStub;
import garteto.ads.ParcelUtils;
import garteto.ads.RemoteProxy;

public interface AccountAccessor extends IInterface
{
    Account getAccount() throws RemoteException;
    
    public abstract static class AccountAccessorStub extends BinderStub implements AccountAccessor
    {
        /**
         * A null binder yields null. The stub and the proxy must use the same descriptor, or
         * queryLocalInterface finds nothing.
         */
        public static AccountAccessor asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor)queryLocalInterface;
            }
            return new AccountAccessorProxy(binder);
        }
        
        protected AccountAccessorStub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }
        
        public static final class AccountAccessorProxy extends RemoteProxy implements AccountAccessor
        {
            public AccountAccessorProxy(final IBinder binder) {
                super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
            }
            
            @Override
            public final Account getAccount() throws RemoteException {
                // Nothing is written beyond what obtainData sets up. The reply is recycled only
                // after the Account has been read from it.
                final Parcel reply = this.transactAndReadReply(2, this.obtainData());
                final Account account = ParcelUtils.readParcelable(reply, Account.CREATOR);
                reply.recycle();
                return account;
            }
        }
    }
}
