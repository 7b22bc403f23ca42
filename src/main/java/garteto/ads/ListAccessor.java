/*
 * Abstract clear, read and write steps on a list addressed by an object plus a long, with two
 * shared instances. The constructor ignores its marker.
 */
package garteto.ads;

import java.util.List;

public abstract class ListAccessor {
    public static final ListAccessor fullFactory = new FullListAccessor(null);
    public static final ListAccessor liteFactory = new ListFieldAccessor(null);

    public abstract void clearField(Object obj, long j);

    public abstract <L> List<L> readList(Object obj, long j);

    public abstract <L> void writeList(Object obj, Object obj2, long j);

    public ListAccessor(AccessMarker marker) {
    }
}
