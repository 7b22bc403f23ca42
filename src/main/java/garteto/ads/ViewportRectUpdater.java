package garteto.ads;

import android.graphics.Rect;

public final class ViewportRectUpdater implements EventVisitor {
    public final AdObject2 owner;

    public ViewportRectUpdater(AdObject2 adObject2) {
        this.owner = adObject2;
    }

    @Override
    public final void applyRect(ViewportRectEvent viewportRectEvent) {
        Rect rect = viewportRectEvent.rect;
        // Only the rect's top-left corner is used. Its width and height play no part in the
        // scroll.
        this.owner.getAdLoader().scrollTo(rect.left, rect.top, false);
    }
}
