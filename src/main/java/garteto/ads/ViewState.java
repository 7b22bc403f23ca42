package garteto.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The visibility state of a native ad's view; every listener is told each update.
 */
public final class ViewState {
    public final Set<EventVisitor> listeners = new CopyOnWriteArraySet<>();
    public final android.view.View view;
    public int state;

    public ViewState(android.view.View view) {
        this.view = view;
    }

    /**
     * Records why the state is updated and tells the listeners whether the view is shown.
     */
    public final void updateState(int reason) {
        this.state = reason;
        android.graphics.Rect rect = new android.graphics.Rect();
        boolean visible = this.view != null && this.view.isShown() && this.view.getGlobalVisibleRect(rect);
        Event event = new Event(visible, rect);
        for (EventVisitor listener : this.listeners) {
            listener.visit(event);
        }
    }
}
