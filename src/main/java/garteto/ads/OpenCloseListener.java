package garteto.ads;

/**
 * Told when an ad's overlay opens and when it closes.
 */
public interface OpenCloseListener {
    void onOpen();

    void onClose();
}
