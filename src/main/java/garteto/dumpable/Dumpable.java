package garteto.dumpable;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class Dumpable {
    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    /**
     * T must implement both LifecycleOwner and ViewModelStoreOwner, so the wrapper pairs the owner with the store it
     * supplies itself.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> Dumpable wrap(T t) {
        return new DumpableImpl(t, t.getViewModelStore());
    }
}
