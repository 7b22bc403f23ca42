/*
 * Runnable that sends the owner a windowVisibilityChanged event with one key-value pair,
 * isVisible, whose value is the stored flag as the text true or false.
 */
package garteto.ads;

public final class WindowVisibilityNotifier implements Runnable {
    public final FocusListener owner;
    public final boolean visible;

    public WindowVisibilityNotifier(FocusListener listener, boolean isVisible) {
        this.owner = listener;
        this.visible = isVisible;
    }

    @Override
    public final void run() {
        FocusListener.dispatchEvent(this.owner, "windowVisibilityChanged", new String[]{"isVisible", String.valueOf(this.visible)});
    }
}
