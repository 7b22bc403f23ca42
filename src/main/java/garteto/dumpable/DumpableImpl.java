package garteto.dumpable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Dumps the loaders of an owner: the LoaderManager kept in the owner's view model store.
 */
public final class DumpableImpl extends Dumpable {
    public final LoaderManager loaders;

    /**
     * store is the owner's own view model store, the one LoaderManager.getInstance reads the
     * loaders from.
     */
    public <T extends LifecycleOwner & ViewModelStoreOwner> DumpableImpl(final T owner, final ViewModelStore store) {
        this.loaders = LoaderManager.getInstance(owner);
    }

    @Deprecated
    @Override
    public final void dump(final String prefix, final FileDescriptor fd, final PrintWriter writer, final String[] args) {
        this.loaders.dump(prefix, fd, writer, args);
    }
}
