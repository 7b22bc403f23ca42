package garteto.ads;

/**
 * A link of a callback chain; events go to the listeners of the chain's root.
 */
public interface Scheduler {
    void setParent(Scheduler parent);
}
