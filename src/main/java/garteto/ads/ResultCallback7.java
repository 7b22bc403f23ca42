/*
 * Single-method callback that receives a LoadResult.
 */
package garteto.ads;

public interface ResultCallback7 {

    void onResult(LoadResult result);

}
