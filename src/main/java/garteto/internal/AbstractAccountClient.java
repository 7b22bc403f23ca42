/*
 * Base for service clients tied to an account. The constructor passes BaseClient the context, the
 * looper, the ConnectionManager from getInstance, the PlayServicesAvailability instance and the
 * callbacks, wrapped into BaseClient's listener types. It then keeps the account and scope set
 * taken from the ClientSettings. getAccount and getScopes expose these two values through
 * Api.ClientOperations, and the fields are final, so both are fixed once construction ends.
 */
package garteto.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import garteto.api.Api;
import garteto.api.ConnectionCallbacks;
import garteto.api.ConnectionFailedListener;
import garteto.common.PlayServicesAvailability;
import garteto.common.ParcelWriter;

public abstract class AbstractAccountClient<T extends IInterface> extends BaseClient<T> implements Api.ClientOperations
{
    /**
     * Copied by reference from clientSettings.account at construction.
     */
    public final Account account;
    public final Set<Scope> scopes;
    
    public AbstractAccountClient(final Context context, final Looper looper, final int n, final ClientSettings clientSettings, final ConnectionCallbacks connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        // The wrappers are built by static methods because the super call must come first.
        // clientSettings must be non-null because its rootPackage is read here.
        super(context, looper, ConnectionManager.getInstance(context), PlayServicesAvailability.INSTANCE, n, wrapCallbacks(connectionCallbacks), wrapFailedListener(connectionFailedListener), clientSettings.rootPackage);
        this.account = clientSettings.account;
        final Set<Scope> scopes = clientSettings.scopes;
        for (final Scope scope : scopes) {
            if (!scopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        // The field holds the same Set object the settings hold, so later changes made through the
        // settings show up in getScopes.
        this.scopes = scopes;
    }
    
    // Validates the callbacks before the base constructor receives them
    private static ConnectionCallbacksWrapper wrapCallbacks(final ConnectionCallbacks connectionCallbacks) {
        ParcelWriter.checkNotNull(connectionCallbacks);
        return (connectionCallbacks == null) ? null : new ConnectionCallbacksWrapper(connectionCallbacks);
    }
    
    /**
     * Follows the same pattern as wrapCallbacks, giving BaseClient a listener of its
     * ConnectionFailedCallback type.
     */
    private static ConnectionFailedWrapper wrapFailedListener(final ConnectionFailedListener connectionFailedListener) {
        ParcelWriter.checkNotNull(connectionFailedListener);
        return (connectionFailedListener == null) ? null : new ConnectionFailedWrapper(connectionFailedListener);
    }
    
    @Override
    public final Account getAccount() {
        return this.account;
    }
    
    @Override
    public final Set<Scope> getScopes() {
        return this.scopes;
    }
}
