package garteto.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import garteto.ads.BinderStub;
import garteto.ads.RemoteProxy;

/**
 * An object handed across a binder call as a binder; {@link AdSessionHandles} wraps one and
 * unwraps it again on the same process's side.
 */
public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** Turns a received binder back into a wrapper. */
    Unwrapper unwrapper = new Unwrapper();

    abstract class Stub extends BinderStub implements ObjectWrapper {
        public Stub() {
            super(DESCRIPTOR);
        }

        /**
         * A null binder gives null, a binder of this process the wrapper itself, and any other
         * binder a proxy for it.
         */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            return new Proxy(binder);
        }
    }

    abstract class Helper extends Stub {
    }

    abstract class BinderHelper extends Stub {
    }

    abstract class Holder extends Stub {
    }

    final class Unwrapper {
        public final ObjectWrapper unwrap(IBinder binder) {
            return Stub.asInterface(binder);
        }
    }

    final class Proxy extends RemoteProxy implements ObjectWrapper {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
