package garteto.ads;

/**
 * A step run when a loader has no engine to give, or as a follow-up of its work.
 */
public interface Task {
    void run();
}
