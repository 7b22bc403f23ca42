/*
 * Declares the type scaffolding for connectable service APIs. It has marker interfaces for
 * options, a factory that builds a client from a context, looper, settings, options and connection
 * callbacks, and the operations each client exposes. Api is parameterized by its options type and
 * holds no state.
 */
package garteto.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import garteto.internal.AccountAccessor;
import garteto.internal.ClientSettings;
import garteto.internal.BaseClient;
import garteto.common.ServiceVersion;

public final class Api<O extends Api.ApiOptions> {

    public interface ApiOptions {

        /**
         * Extends both marker interfaces, so one options type can be passed wherever either
         * extended or simple options are expected.
         */
        public interface CombinedOptions extends ExtendedOptions, SimpleOptions {
        }

        public interface ExtendedOptions extends ApiOptions {
        }

        public interface SimpleOptions extends ApiOptions {
        }
    }

    public static class ClientFactoryBase<T extends Object, O> {
    }

    /**
     * Subclasses build the client for the given options. The connection callbacks and failure
     * listener passed in are the ones that receive connection results.
     */
    public static abstract class ClientFactory<T extends ClientOperations, O> extends ClientFactoryBase<T, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings, O obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener);
    }

    public static class ClientBase<C extends Object> {
    }

    public static final class ClientBuilder<C extends ClientOperations> extends ClientBase<C> {
    }

    /**
     * connectWithScopes takes an account accessor and the requested scopes. isConnecting,
     * isConnected and isReady report state, disconnect ends the connection, and the two setters
     * attach callback and state handlers.
     */
    public interface ClientOperations {
        void connectWithScopes(AccountAccessor accountAccessor, Set<Scope> set);

        void disconnect();

        int getApiVersion();

        String getEndpointPackage();

        ServiceVersion[] getRequiredFeatures();

        boolean isConnected();

        boolean isConnecting();

        boolean isReady();

        boolean requiresSignIn();

        void setCallbacks(BaseClient.CallbackHandler callbackHandler);

        void setStateListener(BaseClient.StateListener stateListener);
    }
}
