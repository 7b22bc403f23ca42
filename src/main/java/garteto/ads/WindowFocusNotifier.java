/*
 * Runnable that dispatches a windowFocusChanged event to its listener, with hasWindowFocus set to
 * the captured focus flag as a string.
 */
package garteto.ads;

public final class WindowFocusNotifier implements Runnable {
    public final FocusListener host;
    public final boolean hasFocus;

    @Override
    public final void run() {
        FocusListener host = this.host;
        boolean hasFocus = this.hasFocus;
        // String.valueOf gives "true" or "false".
        host.dispatchEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(hasFocus));
    }

    public WindowFocusNotifier(FocusListener focusListener, boolean z) {
        this.host = focusListener;
        this.hasFocus = z;
    }
}
