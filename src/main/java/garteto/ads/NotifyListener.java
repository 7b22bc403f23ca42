package garteto.ads;

/**
 * Told when its registry notifies.
 */
public interface NotifyListener {
    void onNotify();
}
