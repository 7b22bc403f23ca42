package garteto.dynamic;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Gets a creator object from Play services' ads module: the class named in the constructor is
 * loaded from the module once and kept, and createInterface turns its binder into the creator's
 * interface.
 */
public abstract class BinderFactory {
    public final String className;
    public Object remoteCreator;

    public BinderFactory(String className) {
        this.className = className;
    }

    public abstract Object createInterface(IBinder binder);

    /**
     * Loads the module through DynamiteModule and makes the creator class of it; when no module
     * is there, or the class can't be made, this throws and the caller takes its local path.
     */
    public final Object getRemoteCreatorInstance(Context context) throws RemoteCreatorException {
        if (this.remoteCreator == null) {
            IBinder creator;
            try {
                creator = DynamiteModule.load(context, DynamiteModule.char_, "com.google.android.gms.ads.dynamite").do__9(this.className);
            } catch (DynamiteModule.aux e) {
                throw new RemoteCreatorException("Could not load creator class " + this.className + ".", e);
            }
            this.remoteCreator = createInterface(creator);
        }
        return this.remoteCreator;
    }

    public static final class RemoteCreatorException extends Exception {
        public RemoteCreatorException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
