package garteto.dumpable;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import garteto.owners.Owner;
import garteto.owners.StoreOwner;

public abstract class Dumpable {
    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    /**
     * T must implement both Owner and StoreOwner, so the wrapper pairs the owner with the store it
     * supplies itself.
     */
    public static <T extends Owner & StoreOwner> Dumpable wrap(T t) {
        return new DumpableImpl(t, t.getStore());
    }
}
