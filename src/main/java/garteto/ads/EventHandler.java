package garteto.ads;

/**
 * Told of each ad request as it goes out, and of the server's answer to it.
 */
public interface EventHandler {
    void handle(AdInfoParcel request);

    void onResponse(AdRequestParams3 response);
}
