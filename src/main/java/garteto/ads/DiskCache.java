package garteto.ads;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The request queue's cache on disk: one file per entry, holding the entry's header (see
 * CacheEntry) and then its body. The headers are kept in memory in least-recently-used order; when
 * the files would pass 5 MB the oldest are deleted.
 */
public final class DiskCache implements Cache {
    public static final int MAX_SIZE = 5242880;
    public final Map<String, CacheEntry> entries = new LinkedHashMap<String, CacheEntry>(16, 0.75f, true);
    /** The size of each entry's file, by key. */
    public final Map<String, Long> sizes = new HashMap<String, Long>();
    public long totalSize = 0L;
    public final File rootDirectory;
    public final CacheFileStore fileStore;

    public DiskCache(final File rootDirectory) {
        this.rootDirectory = rootDirectory;
        this.fileStore = null;
    }

    public DiskCache(final CacheFileStore fileStore) {
        this.rootDirectory = null;
        this.fileStore = fileStore;
    }

    public final File getRoot() {
        return (this.rootDirectory != null) ? this.rootDirectory : this.fileStore.get();
    }

    @Override
    public final synchronized CacheEntry2 get(final String key) {
        final CacheEntry header = this.entries.get(key);
        if (header == null) {
            return null;
        }
        final File file = getFileForKey(key);
        try {
            final ByteInput input = new ByteInput(new BufferedInputStream(new FileInputStream(file)), file.length());
            try {
                final CacheEntry onDisk = CacheEntry.read(input);
                if (!TextUtils.equals(key, onDisk.key)) {
                    // Two keys whose file names collide: the file belongs to the other one.
                    removeEntry(key);
                    return null;
                }
                final byte[] data = readBytes(input, input.bytesRemaining());
                final CacheEntry2 entry = new CacheEntry2();
                entry.data = data;
                entry.etag = header.etag;
                entry.serverDate = header.serverDate;
                entry.lastModified = header.lastModified;
                entry.ttl = header.ttl;
                entry.softTtl = header.softTtl;
                final Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
                for (final Header2 h : header.responseHeaders) {
                    headers.put(h.name, h.value);
                }
                entry.headers = headers;
                entry.headerList = header.responseHeaders;
                return entry;
            } finally {
                input.close();
            }
        } catch (IOException e) {
            VolleyLog.e("%s: %s", file.getAbsolutePath(), e.toString());
            remove(key);
            return null;
        }
    }

    @Override
    public final synchronized void initialize() {
        final File root = getRoot();
        if (!root.exists()) {
            if (!root.mkdirs()) {
                VolleyLog.e("Unable to create cache dir %s", root.getAbsolutePath());
            }
            return;
        }
        final File[] files = root.listFiles();
        if (files == null) {
            return;
        }
        for (final File file : files) {
            try {
                final ByteInput input = new ByteInput(new BufferedInputStream(new FileInputStream(file)), file.length());
                try {
                    final CacheEntry header = CacheEntry.read(input);
                    putEntry(header.key, header, file.length());
                } finally {
                    input.close();
                }
            } catch (IOException e) {
                file.delete();
            }
        }
    }

    @Override
    public final synchronized void put(final String key, final CacheEntry2 entry) {
        pruneIfNeeded(entry.data.length);
        final File file = getFileForKey(key);
        try {
            final BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(file));
            final CacheEntry header = new CacheEntry(key, entry);
            try {
                if (!header.writeTo(output)) {
                    VolleyLog.e("Failed to write header for %s", file.getAbsolutePath());
                    throw new IOException();
                }
                output.write(entry.data);
            } finally {
                output.close();
            }
            putEntry(key, header, file.length());
        } catch (IOException e) {
            if (!file.delete()) {
                VolleyLog.e("Could not clean up file %s", file.getAbsolutePath());
            }
        }
    }

    public final synchronized void remove(final String key) {
        final boolean deleted = getFileForKey(key).delete();
        removeEntry(key);
        if (!deleted) {
            VolleyLog.e("Could not delete cache entry for key=%s, filename=%s", key, getFilenameForKey(key));
        }
    }

    /**
     * The file name of a key: the hashes of its two halves, so that long URLs give short names.
     */
    public static String getFilenameForKey(final String key) {
        final int firstHalfLength = key.length() / 2;
        return String.valueOf(key.substring(0, firstHalfLength).hashCode()) + String.valueOf(key.substring(firstHalfLength).hashCode());
    }

    public final File getFileForKey(final String key) {
        return new File(getRoot(), getFilenameForKey(key));
    }

    /**
     * Deletes the least recently used entries until neededSpace more bytes fit with 10% to spare.
     */
    public final void pruneIfNeeded(final int neededSpace) {
        if (this.totalSize + neededSpace < MAX_SIZE) {
            return;
        }
        final Iterator<Map.Entry<String, CacheEntry>> iterator = this.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            final String key = iterator.next().getKey();
            final Long size = this.sizes.remove(key);
            if (getFileForKey(key).delete()) {
                this.totalSize -= (size != null) ? size : 0L;
            } else {
                VolleyLog.e("Could not delete cache entry for key=%s, filename=%s", key, getFilenameForKey(key));
            }
            iterator.remove();
            if (this.totalSize + neededSpace < MAX_SIZE * 0.9f) {
                break;
            }
        }
    }

    public final void putEntry(final String key, final CacheEntry header, final long size) {
        if (this.entries.containsKey(key)) {
            this.totalSize -= this.sizes.containsKey(key) ? this.sizes.get(key) : 0L;
        }
        this.entries.put(key, header);
        this.sizes.put(key, size);
        this.totalSize += size;
    }

    public final void removeEntry(final String key) {
        if (this.entries.remove(key) != null) {
            final Long size = this.sizes.remove(key);
            this.totalSize -= (size != null) ? size : 0L;
        }
    }

    public static byte[] readBytes(final InputStream input, final long length) throws IOException {
        if (length < 0L || length > Integer.MAX_VALUE) {
            throw new IOException("streamToBytes length=" + length);
        }
        final byte[] bytes = new byte[(int) length];
        int offset = 0;
        while (offset < bytes.length) {
            final int n = input.read(bytes, offset, bytes.length - offset);
            if (n == -1) {
                throw new EOFException();
            }
            offset += n;
        }
        return bytes;
    }
}
