package garteto.ads;

import java.io.InputStream;

/**
 * One ad request made by an ad request factory.
 */
public interface AdRequestHandle {
    /** The ad response of the request, as a stream. */
    ListenableFuture<InputStream> getResponse();
}
