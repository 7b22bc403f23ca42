package garteto.ads;

/**
 * Told of an error, with the domain it came from.
 */
public interface ActionListener {
    void onError(String domain, String error);
}
