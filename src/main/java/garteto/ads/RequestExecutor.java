package garteto.ads;

public interface RequestExecutor {
    /**
     * Failures surface as AdException, the only checked exception allowed.
     */
    NetworkResult execute(QueuedRequest<?> networkRequest) throws AdException;
}
