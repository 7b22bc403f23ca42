package garteto.ads;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a {@code Throwable} that is compared by identity of its referent.
 */
public final class ThrowableRef extends WeakReference<Throwable> {

    public final int identityHash;

    public ThrowableRef(Throwable thr, ReferenceQueue<Throwable> queue) {
        super(thr, queue);
        if (thr == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.identityHash = System.identityHashCode(thr);
    }

    /**
     * Returns true if {@code obj} is a reference to the same {@code Throwable} as this reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != ThrowableRef.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableRef ref = (ThrowableRef) obj;
        return this.identityHash == ref.identityHash && this.get() == ref.get();
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
