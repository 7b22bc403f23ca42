package garteto.loaders;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class FileDescriptorLoader extends BaseClient {
    public FileDescriptorLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    /**
     * data must be the ParcelFileDescriptor returned by openFd, or the cast fails.
     */
    @Override
    public void release(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public Object openFd(AssetManager assetManager, String str) throws IOException {
        return assetManager.openFd(str).getParcelFileDescriptor();
    }

    @Override
    public Class<ParcelFileDescriptor> getFdType() {
        return ParcelFileDescriptor.class;
    }
}
