package garteto.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Told how a future ended: its value, or the cause of its failure.
 */
public interface DbCallback<V> {
    void onSuccess(@NullableDecl V result);

    void onFailure(Throwable t);
}
