package garteto.measurement2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to a Throwable that records the referent's identity hash. Equality and hashing
 * are by object identity, and the hash stays the same after the referent is collected.
 */
public final class ThrowableRef extends WeakReference<Throwable> {

    public final int identityHash;

    public ThrowableRef(Throwable th, ReferenceQueue<Throwable> referenceQueue) {
        super(th, referenceQueue);
        // A null referent is rejected with NullPointerException, so identityHash always comes from
        // a real object.
        if (th == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.identityHash = System.identityHashCode(th);
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact class, not a subclass. Two cleared references with equal hashes
        // compare equal, because get() returns null for both.
        if (obj == null || obj.getClass() != ThrowableRef.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableRef throwableRef = (ThrowableRef) obj;
        return this.identityHash == throwableRef.identityHash && get() == throwableRef.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
