/*
 * Listener that forwards a fixed mute flag, set at construction, to each MuteListener it receives.
 */
package garteto.ads;

public final class MuteCallback implements ThrowingListener {
    public final boolean muted;

    public MuteCallback(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final void accept(Object obj) {
        boolean muted = this.muted;
        ((MuteListener) obj).onMuteChanged(muted);
    }
}
