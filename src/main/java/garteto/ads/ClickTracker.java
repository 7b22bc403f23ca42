/*
 * One-shot click listener for a single tracked view. When that view is clicked while a message id
 * and start time are set, it sends the elapsed time to the native bridge, then detaches itself.
 */
package garteto.ads;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import garteto.settings.AppSettings;

public final class ClickTracker implements View.OnClickListener
{
    public final NativeJsOwner.Messenger bridge;
    public final AppSettings clock;
    public String messageId;
    public Long timestamp;
    public WeakReference<View> viewRef;
    public ClickCallback clickListener;
    public ActionHandler<Object> clickHandler;
    
    public ClickTracker(final NativeJsOwner.Messenger bridge, final AppSettings clock) {
        this.bridge = bridge;
        this.clock = clock;
    }
    
    /**
     * Clears the id and start time. The view is made unclickable and its listener removed only if
     * it is still reachable, and only then is viewRef cleared.
     */
    public final void reset() {
        this.messageId = null;
        this.timestamp = null;
        if (this.viewRef == null) {
            return;
        }
        final View view = this.viewRef.get();
        if (view == null) {
            return;
        }
        view.setClickable(false);
        view.setOnClickListener(null);
        this.viewRef = null;
    }
    
    @Override
    public final void onClick(final View view) {
        // Ignores clicks from any view other than the one currently tracked, including when the
        // tracked view was collected.
        if (this.viewRef == null || this.viewRef.get() != view) {
            return;
        }
        if (this.messageId != null && this.timestamp != null) {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("id", this.messageId);
            // Elapsed milliseconds come from the clock. For example, a timestamp of 1000 and a
            // current time of 1450 send "450".
            hashMap.put("time_interval", String.valueOf(this.clock.currentTime() - this.timestamp));
            hashMap.put("messageType", "onePointFiveClick");
            this.bridge.sendMessage("sendMessageToNativeJs", hashMap);
        }
        // Reset runs after every click on the tracked view, even if no message was sent, so
        // tracking fires at most once.
        this.reset();
    }
}
