package garteto.ads;

/**
 * A step that makes a remote call; it may fail with any exception.
 */
public interface RemoteRunnable {
    void run() throws Exception;
}
