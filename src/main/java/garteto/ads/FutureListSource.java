/*
 * Source of ad loads whose result is a list of listenable futures.
 */
package garteto.ads;

import java.util.List;

public interface FutureListSource<T> extends AdLoader<List<ListenableFuture<T>>> {
}
