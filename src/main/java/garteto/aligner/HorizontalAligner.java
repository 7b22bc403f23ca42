/*
 * Moves one edge of the crop rectangle to a touch point. It then resizes the width around the
 * current horizontal center so that width equals height times aspectRatio, and pulls LEFT or RIGHT
 * back inside the bounds when that is allowed.
 */
package garteto.aligner;

import android.graphics.Rect;

import garteto.edge.Edge;

public class HorizontalAligner extends Aligner {

    public Edge edge;

    public HorizontalAligner(Edge _middle) {
        super(_middle, null);
        edge = _middle;
    }

    @Override
    public void alignWithin(float x, float y, float aspectRatio, Rect bounds, float snapRadius) {
        edge.adjustCoordinate(x, y, bounds, snapRadius, aspectRatio);
        float left = Edge.LEFT.coordinate;
        float top = Edge.TOP.coordinate;
        float right = Edge.RIGHT.coordinate;
        float newleft;
        float newright;
        float front = (right - left);
        // Example: LEFT 100, RIGHT 300, height 150 and ratio 2 give neww 300 and newdiff 50, so
        // LEFT becomes 50 and RIGHT becomes 350.
        float neww = (Edge.BOTTOM.coordinate - top) * aspectRatio;
        float newdiff = (neww - front) / 2;

        newleft = left - newdiff;
        newright = right + newdiff;

        Edge.LEFT.coordinate = newleft;
        Edge.RIGHT.coordinate = newright;

        if (Edge.LEFT.isOutsideMargin(bounds, snapRadius)) {
            if (!edge.isNewRectangleOutOfBounds(Edge.LEFT, bounds, aspectRatio)) {
                // A snap happens only when isNewRectangleOutOfBounds reports false. The opposite
                // edge then moves by -diff, and the moved edge is refitted to the ratio.
                float diff = Edge.LEFT.snapToRect(bounds);
                Edge.RIGHT.offset(-diff);
                edge.adjustToAspectRatio(aspectRatio);
            }
        }
        if (Edge.RIGHT.isOutsideMargin(bounds, snapRadius) && !edge.isNewRectangleOutOfBounds(Edge.RIGHT, bounds, aspectRatio)) {
            float diff = Edge.RIGHT.snapToRect(bounds);
            Edge.LEFT.offset(-diff);
            edge.adjustToAspectRatio(aspectRatio);
        }
    }
}
