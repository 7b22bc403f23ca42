package garteto.ads;

/**
 * AdRequestHandler's fallback when the request cannot be built: the failure is dropped and the
 * holder is given on without a request.
 */
public final class RequestFailureHandler implements Converter {
    public final AdHolder holder;

    public RequestFailureHandler(final AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object convert(final Object obj) {
        return this.holder;
    }
}
