package garteto.ads;

import android.view.View;

/**
 * A request whose component also holds the target an adapter's own view is attached to once the
 * ad is built (RemoteCallHandler attaches the banner view an RTB adapter delivered).
 */
public abstract class ViewAttachingRequest extends AbstractRequest {
    public Provider<Target> future;

    /**
     * Takes the adapter's view.
     */
    public interface Target {
        void attach(View view);
    }
}
