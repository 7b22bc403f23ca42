package garteto.ads;

/**
 * Told once an ad's impression is recorded, to do its one-time follow-up work.
 */
public interface Callback {
    void run();
}
