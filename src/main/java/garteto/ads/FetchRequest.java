package garteto.ads;

/**
 * A GET of a URL whose raw response completes a future; a failed request fails the future.
 */
public final class FetchRequest extends NetworkRequest<Response> {
    public final SettableFutureWrapper<Response> future;

    public FetchRequest(final String url, final SettableFutureWrapper<Response> future) {
        super(0, url, new FetchErrorCallback(future));
        this.future = future;
    }

    @Override
    public final ParsedResult<Response> parseResponse(final Response response) {
        return new ParsedResult<Response>(response, null);
    }

    @Override
    public final void onResponse(final Response response) {
        this.future.set(response);
    }

    /**
     * Fails the fetch's future with the error the request ended with.
     */
    public static final class FetchErrorCallback implements ErrorCallback {
        public final SettableFutureWrapper<Response> future;

        public FetchErrorCallback(final SettableFutureWrapper<Response> future) {
            this.future = future;
        }

        @Override
        public final void onError(final RequestError error) {
            this.future.setException(error instanceof Throwable ? (Throwable) error : new AdException(String.valueOf(error)));
        }
    }
}
