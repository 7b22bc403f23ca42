/*
 * Re-sets the owner ResultValue to its own current value whenever consent changes, ignoring the
 * granted argument.
 */
package garteto.ads;

public final class ConsentObserver implements ConsentListener {
    public final ResultValue owner;

    public ConsentObserver(ResultValue owner) {
        this.owner = owner;
    }

    @Override
    public final void onConsentChanged(boolean granted) {
        this.owner.set(this.owner.value);
    }
}
