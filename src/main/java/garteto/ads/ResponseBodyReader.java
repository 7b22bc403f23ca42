/*
 * Reads the whole input stream as UTF-8 text into the parcel's extraData. It then returns that
 * same parcel inside an already completed future.
 */
package garteto.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ResponseBodyReader implements AsyncFunction
{
    public final AdInfoParcel info;
    
    public ResponseBodyReader(final AdInfoParcel info) {
        this.info = info;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) throws IOException {
        final AdInfoParcel info = this.info;
        final InputStream stream = (InputStream)o;
        // Malformed UTF-8 bytes become replacement characters instead of raising an error. An
        // IOException from reading propagates out of apply and leaves extraData unchanged.
        info.extraData = new String(StreamUtils.toByteArray(stream), StandardCharsets.UTF_8);
        return AdLog.immediateFuture(info);
    }
}
