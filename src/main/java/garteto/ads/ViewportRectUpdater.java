/*
 * Scrolls the owning ad's loader so that the top-left corner of an event's rect becomes its scroll
 * position.
 */
package garteto.ads;

import android.graphics.Rect;

public final class ViewportRectUpdater implements EventVisitor {
    public final AdWebView owner;

    public ViewportRectUpdater(AdWebView adObject2) {
        this.owner = adObject2;
    }

    @Override
    public final void visit(Event viewportRectEvent) {
        Rect rect = viewportRectEvent.rect;
        this.owner.getAdLoader().scrollTo(rect.left, rect.top, false);
    }
}
