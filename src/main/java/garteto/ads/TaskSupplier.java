package garteto.ads;

/**
 * A listener that is handed out with the executor it is called on.
 */
public interface TaskSupplier {
}
