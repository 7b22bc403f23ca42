package garteto.ads;

import android.os.ParcelFileDescriptor;

/**
 * The request that waits for a streamed response.
 */
public final class StreamOwner {
    public final Callback callback;

    public StreamOwner(Callback callback) {
        this.callback = callback;
    }

    /**
     * Takes the response stream, or the error that came instead.
     */
    public interface Callback {
        void onStream(ParcelFileDescriptor.AutoCloseInputStream stream);

        void onError(ErrorCodeException error);
    }
}
