package garteto.edge;

import android.graphics.Rect;

/** One side of the crop rectangle; each side keeps its coordinate in view pixels. */
public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    /** Smallest side length the crop rectangle may shrink to. */
    public static final int MIN_CROP_LENGTH_PX = 40;

    public float coordinate;

    public void offset(float distance) {
        coordinate += distance;
    }

    /** Moves this edge to the touch point, snapping to the bounds and keeping the minimum size at the ratio. */
    public void adjustCoordinate(float x, float y, Rect bounds, float snapRadius, float aspectRatio) {
        switch (this) {
            case LEFT:
                coordinate = x - bounds.left < snapRadius ? bounds.left
                        : Math.min(x, Math.min(RIGHT.coordinate - MIN_CROP_LENGTH_PX,
                        (RIGHT.coordinate - x) / aspectRatio <= MIN_CROP_LENGTH_PX ? RIGHT.coordinate - MIN_CROP_LENGTH_PX * aspectRatio : Float.POSITIVE_INFINITY));
                break;
            case TOP:
                coordinate = y - bounds.top < snapRadius ? bounds.top
                        : Math.min(y, Math.min(BOTTOM.coordinate - MIN_CROP_LENGTH_PX,
                        (BOTTOM.coordinate - y) * aspectRatio <= MIN_CROP_LENGTH_PX ? BOTTOM.coordinate - MIN_CROP_LENGTH_PX / aspectRatio : Float.POSITIVE_INFINITY));
                break;
            case RIGHT:
                coordinate = bounds.right - x < snapRadius ? bounds.right
                        : Math.max(x, Math.max(LEFT.coordinate + MIN_CROP_LENGTH_PX,
                        (x - LEFT.coordinate) / aspectRatio <= MIN_CROP_LENGTH_PX ? LEFT.coordinate + MIN_CROP_LENGTH_PX * aspectRatio : Float.NEGATIVE_INFINITY));
                break;
            default:
                coordinate = bounds.bottom - y < snapRadius ? bounds.bottom
                        : Math.max(y, Math.max(TOP.coordinate + MIN_CROP_LENGTH_PX,
                        (y - TOP.coordinate) * aspectRatio <= MIN_CROP_LENGTH_PX ? TOP.coordinate + MIN_CROP_LENGTH_PX / aspectRatio : Float.NEGATIVE_INFINITY));
                break;
        }
    }

    /** Sets this edge from the other three so that width / height equals the ratio. */
    public void adjustToAspectRatio(float aspectRatio) {
        switch (this) {
            case LEFT: coordinate = RIGHT.coordinate - (BOTTOM.coordinate - TOP.coordinate) * aspectRatio; break;
            case TOP: coordinate = BOTTOM.coordinate - (RIGHT.coordinate - LEFT.coordinate) / aspectRatio; break;
            case RIGHT: coordinate = LEFT.coordinate + (BOTTOM.coordinate - TOP.coordinate) * aspectRatio; break;
            default: coordinate = TOP.coordinate + (RIGHT.coordinate - LEFT.coordinate) / aspectRatio; break;
        }
    }

    /** Whether snapping the given edge to the bounds and refitting this edge to the ratio leaves the bounds. */
    public boolean isNewRectangleOutOfBounds(Edge edge, Rect bounds, float aspectRatio) {
        float left = LEFT.coordinate, top = TOP.coordinate, right = RIGHT.coordinate, bottom = BOTTOM.coordinate;
        switch (edge) {
            case LEFT: left = bounds.left; break;
            case TOP: top = bounds.top; break;
            case RIGHT: right = bounds.right; break;
            default: bottom = bounds.bottom; break;
        }
        switch (this) {
            case LEFT: left = right - (bottom - top) * aspectRatio; break;
            case TOP: top = bottom - (right - left) / aspectRatio; break;
            case RIGHT: right = left + (bottom - top) * aspectRatio; break;
            default: bottom = top + (right - left) / aspectRatio; break;
        }
        return left < bounds.left || top < bounds.top || right > bounds.right || bottom > bounds.bottom;
    }

    /** Whether this edge lies closer to (or beyond) its side of the rectangle than the margin. */
    public boolean isOutsideMargin(Rect rect, float margin) {
        switch (this) {
            case LEFT: return coordinate - rect.left < margin;
            case TOP: return coordinate - rect.top < margin;
            case RIGHT: return rect.right - coordinate < margin;
            default: return rect.bottom - coordinate < margin;
        }
    }

    /** Moves this edge onto its side of the rectangle and returns how far it moved. */
    public float snapToRect(Rect rect) {
        float old = coordinate;
        switch (this) {
            case LEFT: coordinate = rect.left; break;
            case TOP: coordinate = rect.top; break;
            case RIGHT: coordinate = rect.right; break;
            default: coordinate = rect.bottom; break;
        }
        return coordinate - old;
    }
}
