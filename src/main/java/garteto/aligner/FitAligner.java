/*
 * Moves a corner of the crop rectangle to a touch point while keeping a fixed width-to-height
 * ratio. It picks which of its two edges moves first from the shape the unconstrained move would
 * give.
 */
package garteto.aligner;

import android.graphics.Rect;

import garteto.edge.Edge;

public class FitAligner extends Aligner {

    public FitAligner(Edge startEdge, Edge endEdge) {
        super(startEdge, endEdge);
    }

    @Override
    public void alignWithin(float imageH, float imageW, float cropRatio, Rect bounds, float scale) {
        // When endEdge is LEFT or RIGHT, imageH replaces its coordinate; when startEdge is TOP or
        // BOTTOM, imageW replaces its coordinate. The result is the rectangle before the ratio is
        // applied.
        float left1 = endEdge == Edge.LEFT ? imageH : Edge.LEFT.coordinate;
        float top1 = startEdge == Edge.TOP ? imageW : Edge.TOP.coordinate;
        float right1 = endEdge == Edge.RIGHT ? imageH : Edge.RIGHT.coordinate;
        float bottom1 = startEdge == Edge.BOTTOM ? imageW : Edge.BOTTOM.coordinate;

        float newcrop = (right1-left1)/(bottom1 - top1);

        // The edge that is moved first depends on whether the new rectangle is wider than the ratio
        if (newcrop > cropRatio){
            // For example, a 300 by 100 candidate gives newcrop 3, so with cropRatio 1 the end
            // edge leads.
            edgePair.primary = endEdge;
            edgePair.secondary = startEdge;
        } else {
            edgePair.primary = startEdge;
            edgePair.secondary = endEdge;
        }

        Edge primaryEdge = edgePair.primary;
        Edge secondaryEdge = edgePair.secondary;
        primaryEdge.adjustCoordinate(imageH, imageW, bounds, scale, cropRatio);
        secondaryEdge.adjustToAspectRatio(cropRatio);

        // If fitting the secondary edge to the ratio pushed it past the bounds, it is snapped back
        // and the primary edge is refitted to the ratio instead.
        if (secondaryEdge.isOutsideMargin(bounds, scale)) {
            secondaryEdge.snapToRect(bounds);
            primaryEdge.adjustToAspectRatio(cropRatio);
        }
    }
}
