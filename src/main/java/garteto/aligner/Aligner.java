/*
 * Base class for the aligners that move crop-rectangle edges. It stores a start Edge, an end Edge
 * and an EdgePair built from them. By default, alignEdges moves the pair's primary edge and then
 * its secondary edge toward a point, and each subclass implements alignWithin.
 */
package garteto.aligner;

import android.graphics.Rect;

import garteto.edge.Edge;
import garteto.edge.EdgePair;

public abstract class Aligner {
    public Edge startEdge;
    public Edge endEdge;
    public EdgePair edgePair;

    public Aligner(Edge _startEdge, Edge _endEdge) {
        startEdge = _startEdge;
        endEdge = _endEdge;
        edgePair = new EdgePair(startEdge, endEdge);
    }

    public void alignEdges(float positionX, float positionY, Rect boundLockRect, float freeZoomb) {
        Edge primaryEdge = edgePair.primary;
        Edge secondaryEdge = edgePair.secondary;
        // A null edge is skipped, and the fixed 1.0F is passed as the aspect ratio.
        if (primaryEdge != null)
            primaryEdge.adjustCoordinate(positionX, positionY, boundLockRect, freeZoomb, 1.0F);
        if (secondaryEdge != null)
            secondaryEdge.adjustCoordinate(positionX, positionY, boundLockRect, freeZoomb, 1.0F);
    }
    public abstract void alignWithin(float x, float y, float aspectRatio, Rect bounds, float snapRadius);

}
