/*
 * Callback contract for a source S, covering cancellation, integer progress, and a result with its
 * DataSpec.
 */
package garteto.ads;

public interface StateListener<S>
{
    void onCancel(final S p0);
    
    void onProgress(final S p0, final int p1);
    
    void onResult(final S p0, final DataSpec p1);
}
