package garteto.ads;

/**
 * Told when a network request has finished, or has failed with the result it got.
 */
public interface RequestCompleteListener {
    void onRequestFinished(NetworkRequest<?> request);

    void onRequestError(NetworkRequest<?> request, ParsedResult<?> result);
}
