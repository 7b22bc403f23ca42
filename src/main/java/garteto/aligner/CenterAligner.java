/*
 * Moves the whole crop rectangle, through the shared static Edge coordinates, so that its center
 * lands on the given point. It then snaps one edge per axis back to the bounds and offsets the
 * opposite edge by the value snapToRect returns.
 */
package garteto.aligner;

import android.graphics.Rect;

import garteto.edge.Edge;

public class CenterAligner extends Aligner {
    public CenterAligner() {
        super(null, null);
    }

    @Override
    public void alignEdges(float positionX, float positionY, Rect boundLockRect, float freeZoom) {
        // Here top and bottom hold the LEFT and RIGHT coordinates, and left and right hold TOP and
        // BOTTOM, so rightdiff is the horizontal center offset and topdiff the vertical one. For
        // LEFT 100, RIGHT 300 and positionX 250, rightdiff is -50, and both horizontal edges move
        // by +50 to 150 and 350.
        float top = Edge.LEFT.coordinate;
        float left = Edge.TOP.coordinate;
        float bottom = Edge.RIGHT.coordinate;
        float right = Edge.BOTTOM.coordinate;

        float rightdiff = (((top + bottom) / 2) - positionX);
        float topdiff = (((left + right) / 2) - positionY);

        Edge.LEFT.offset(-rightdiff);
        Edge.TOP.offset(-topdiff);
        Edge.RIGHT.offset(-rightdiff);
        Edge.BOTTOM.offset(-topdiff);

        // Because of the else-if, at most one horizontal edge and one vertical edge are snapped
        // per call.
        if (Edge.LEFT.isOutsideMargin(boundLockRect, freeZoom)) {
            float leftMargin = Edge.LEFT.snapToRect(boundLockRect);
            Edge.RIGHT.offset(leftMargin);
        } else if (Edge.RIGHT.isOutsideMargin(boundLockRect, freeZoom)) {
            float rightMargin = Edge.RIGHT.snapToRect(boundLockRect);
            Edge.LEFT.offset(rightMargin);
        }
        if (Edge.TOP.isOutsideMargin(boundLockRect, freeZoom)) {
            float topMargin = Edge.TOP.snapToRect(boundLockRect);
            Edge.BOTTOM.offset(topMargin);
        } else if (Edge.BOTTOM.isOutsideMargin(boundLockRect, freeZoom)) {
            float bottomMargin = Edge.BOTTOM.snapToRect(boundLockRect);
            Edge.TOP.offset(bottomMargin);
        }
    }

    @Override
    public void alignWithin(float x, float y, float aspectRatio, Rect bounds, float snapRadius) {
        // The aspectRatio is ignored, and snapRadius is passed on as the margin value.
        alignEdges(x, y, bounds, snapRadius);
    }
}
