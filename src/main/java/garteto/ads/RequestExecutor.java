/*
 * Executes one network request and returns its response, or throws AdException.
 */
package garteto.ads;

public interface RequestExecutor {
    Response execute(NetworkRequest<?> networkRequest) throws AdException;
}
