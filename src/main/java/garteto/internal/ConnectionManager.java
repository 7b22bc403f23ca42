/*
 * Provides one shared service-binding manager and the key that identifies each bound service.
 * getInstance lazily creates a ConnectionSupervisor over the application context, and callers then
 * bind and unbind through the abstract methods, passing a ServiceIdentity, a ServiceConnection and
 * a tag. ServiceIdentity holds an action and package, or a component, plus flags. It turns them
 * into an Intent and defines value equality, so identities with the same fields act as the same
 * key.
 */
package garteto.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Arrays;

import garteto.common.ParcelWriter;

public abstract class ConnectionManager {

    public static final Object lock = new Object();
    public static ConnectionManager instance;

    /**
     * The null check and the creation share the lock, so concurrent first calls create a single
     * instance. The application context is stored in place of the caller's context, so the
     * singleton does not keep an Activity or Service alive.
     */
    public static ConnectionManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new ConnectionSupervisor(context.getApplicationContext());
            }
        }
        return instance;
    }

    public abstract boolean bindService(ServiceIdentity serviceIdentity, ServiceConnection serviceConnection, String tag);

    public abstract void unbindService(ServiceIdentity serviceIdentity, ServiceConnection serviceConnection, String tag);

    public static final class ServiceIdentity {

        public final String action;
        public final ComponentName componentName;
        public final int flags;
        public final String packageName;

        /**
         * This constructor always leaves componentName null and checks the action and the package
         * with checkNotEmpty before storing them.
         */
        public ServiceIdentity(String action, String packageName, int flags) {
            ParcelWriter.checkNotEmpty(action);
            this.action = action;
            ParcelWriter.checkNotEmpty(packageName);
            this.packageName = packageName;
            this.componentName = null;
            this.flags = flags;
        }

        /**
         * With an action, the Intent is implicit but limited to the stored package. Without one,
         * it targets the component directly.
         */
        public final Intent toIntent() {
            if (this.action != null) {
                return new Intent(this.action).setPackage(this.packageName);
            }
            return new Intent().setComponent(this.componentName);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceIdentity)) {
                return false;
            }
            ServiceIdentity serviceIdentity = (ServiceIdentity) obj;
            // All four fields must match. For example, two identities with the same action and
            // package but flags 1 and 0 are not equal.
            if (!ParcelWriter.equal(this.action, serviceIdentity.action) || !ParcelWriter.equal(this.packageName, serviceIdentity.packageName) || !ParcelWriter.equal(this.componentName, serviceIdentity.componentName) || this.flags != serviceIdentity.flags) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the same four fields that equals compares, so equal identities give equal
            // hashes.
            return Arrays.hashCode(new Object[]{this.action, this.packageName, this.componentName, Integer.valueOf(this.flags)});
        }

        @Override
        public final String toString() {
            String action = this.action;
            if (action == null) {
                return this.componentName.flattenToString();
            }
            return action;
        }
    }
}
