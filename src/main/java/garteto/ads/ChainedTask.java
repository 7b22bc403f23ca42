package garteto.ads;

/**
 * The next step of a load, run once the step before it is done; gives the step's result.
 */
public interface ChainedTask {
    Object execute();
}
