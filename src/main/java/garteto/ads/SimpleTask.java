package garteto.ads;

/**
 * A piece of work run by its owner.
 */
public interface SimpleTask {
    void runTask();
}
