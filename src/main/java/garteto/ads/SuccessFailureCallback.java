/*
 * Callback that sets the owning pipeline's state result to true on success and to false on
 * failure.
 */
package garteto.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SuccessFailureCallback implements DbCallback {

    public final AdRequestPipeline owner;

    public SuccessFailureCallback(AdRequestPipeline owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        owner.state.setResult(false);
    }

    @Override
    public final void onSuccess(@NullableDecl Object obj) {
        // The success value is only cast to Void, so a non-null value of another type would throw
        // ClassCastException.
        Void voidR = (Void) obj;
        owner.state.setResult(true);
    }
}
