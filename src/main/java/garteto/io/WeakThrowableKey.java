package garteto.io;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a throwable used as a map key, matched by the referent's identity rather
 * than its equals. The hash is fixed when the key is built.
 */
final public class WeakThrowableKey extends WeakReference<Throwable> {

    public final int identityHash;

    public WeakThrowableKey(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        // The superclass constructor must run first, so the null check comes after it.
        super(throwable, referenceQueue);
        if (throwable != null) {
            // Capturing the identity hash now keeps hashCode stable after the referent is cleared,
            // so a queued key can still find and remove its map entry.
            this.identityHash = System.identityHashCode(throwable);
        } else {
            throw new NullPointerException("The referent cannot be null");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // An exact class match is required; subclasses never compare equal.
        if (obj != null && obj.getClass() == WeakThrowableKey.class) {
            if (this == obj) {
                return true;
            }
            WeakThrowableKey other = (WeakThrowableKey) obj;
            // Once referents are cleared get() returns null, so two cleared keys with the same
            // hash compare equal.
            if (this.identityHash == other.identityHash && get() == other.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
