/*
 * Moves one edge to a touch point on the vertical axis. It then resizes the height to width
 * divided by cropRatio around the current vertical center, and pulls TOP or BOTTOM back inside the
 * bounds when the new rectangle would fit.
 */
package garteto.aligner;

import android.graphics.Rect;

import garteto.edge.Edge;

public class VerticalAligner extends Aligner {
    public Edge edge;

    public VerticalAligner(Edge _middle) {
        super(null, _middle);
        edge = _middle;
    }

    @Override
    public void alignWithin(float imageH, float imageW, float cropRatio, Rect bounds, float scale) {
        edge.adjustCoordinate(imageH, imageW, bounds, scale, cropRatio);

        float left = Edge.LEFT.coordinate;
        float top = Edge.TOP.coordinate;
        float right =  Edge.RIGHT.coordinate;
        float bottom =  Edge.BOTTOM.coordinate;
        float newup;
        float newdown;

        // Example: width 300 and cropRatio 1.5 give newh 200. With oldh 100, offh is 50, so TOP
        // rises by 50 and BOTTOM drops by 50.
        float newh = (right - left)/cropRatio;
        float oldh = (bottom - top);
        float offh = (newh - oldh)/2;

        newup = top - offh;
        newdown = bottom + offh;

        Edge.TOP.coordinate = newup;
        Edge.BOTTOM.coordinate = newdown;

        if (Edge.TOP.isOutsideMargin(bounds, scale)) {
            if (!edge.isNewRectangleOutOfBounds(Edge.TOP, bounds, cropRatio)) {
                float diff = Edge.TOP.snapToRect(bounds);
                Edge.BOTTOM.offset(-diff);
                edge.adjustToAspectRatio(cropRatio);
            }
        }
        // This is checked after the TOP branch, so both edges can be snapped in one call.
        if (Edge.BOTTOM.isOutsideMargin(bounds, scale)) {
            if (!edge.isNewRectangleOutOfBounds(Edge.BOTTOM, bounds, cropRatio)) {
                float diff = Edge.BOTTOM.snapToRect(bounds);
                Edge.TOP.offset(-diff);
                edge.adjustToAspectRatio(cropRatio);
            }
        }
    }
}
