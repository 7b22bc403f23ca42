/*
 * Opens a packaged asset as a ParcelFileDescriptor for Glide's asset fetching. loadResource gets
 * the descriptor through AssetManager.openFd, getDataClass reports its type, and close releases it
 * once the data has been used.
 */
package garteto.loaders;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;

public class FileDescriptorLoader extends AssetPathFetcher<ParcelFileDescriptor> {
    public FileDescriptorLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    /**
     * data is the ParcelFileDescriptor returned by loadResource.
     */
    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public ParcelFileDescriptor loadResource(AssetManager assetManager, String str) throws IOException {
        // openFd throws an IOException for assets stored compressed, and only the parcel
        // descriptor is kept from its result.
        return assetManager.openFd(str).getParcelFileDescriptor();
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
