/*
 * Comparator for Point boxes. Both arguments are cast to Point, so any other type throws
 * ClassCastException.
 */
package garteto.ads;

import java.util.Comparator;

// Orders by x, then y, then larger area first.
public final class PointComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Point point = (Point) obj;
        Point point2 = (Point) obj2;
        if (point.x < point2.x) {
            return -1;
        }
        if (point.x > point2.x) {
            return 1;
        }
        if (point.y < point2.y) {
            return -1;
        }
        if (point.y > point2.y) {
            return 1;
        }
        // Area runs from the corner to xMax/yMax. E.g. a 2x3 box (area 6) sorts before a 1x4 box
        // (area 4) at the same corner.
        float width = (point.xMax - point.x) * (point.yMax - point.y);
        float width2 = (point2.xMax - point2.x) * (point2.yMax - point2.y);
        if (width > width2) {
            return -1;
        }
        if (width < width2) {
            return 1;
        }
        return 0;
    }
}
