package garteto.ads;

/**
 * Holds a state number and is told when it changes.
 */
public abstract class StateMachine {
    public int state;

    public abstract void notifyStateChanged();
}
