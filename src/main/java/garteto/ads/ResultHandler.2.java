/*
 * Callback that receives one ResultData to handle.
 */
package garteto.ads;

public interface ResultHandler {
    void handle(ResultData resultData);
}
