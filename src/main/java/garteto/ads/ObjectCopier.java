/*
 * Holds a shared lock object and copies the field array from one CopyableState to another by
 * cloning it.
 */
package garteto.ads;

import java.nio.charset.Charset;

public final class ObjectCopier {
    public static final Object lock;

    static {
        // Both lookups use standard charsets, and their results are discarded.
        Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        lock = new Object();
    }

    /**
     * When source.fields is null, target.fields is left unchanged rather than cleared.
     */
    public static void copyFields(CopyableState source, CopyableState target) throws CloneNotSupportedException {
        if (source.fields != null) {
            target.fields = (FieldArray) source.fields.clone();
        }
    }
}
