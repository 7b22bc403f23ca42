/*
 * Metadata for one cached response: key, etag, server date, ttl, soft ttl, last-modified time and
 * a header list, plus a lastUsed time that is never serialized. read() and writeTo() use the same
 * binary layout through CacheIo: a marker int, key, etag, four longs, a header count, then
 * name/value string pairs. The second constructor builds an entry from a CacheEntry2 and turns its
 * header map into a list when it has no list.
 */
package garteto.ads;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import garteto.utils.AppUtils;

public final class CacheEntry
{
    public final String key;
    public final List<Header2> responseHeaders;
    public final String etag;
    public final long serverDate;
    public final long lastModified;
    public long lastUsed;
    public final long ttl;
    public final long softTtl;
    
    /**
     * Parameter order is key, etag, serverDate, ttl, softTtl, lastModified, headers. This is the
     * order read() passes its values in.
     */
    public CacheEntry(final String key, final String s, final long n, final long n2, final long n3, final long lastModified, final List<Header2> headers) {
        this.key = key;
        // An empty etag becomes null. writeTo writes null back as "", so a missing etag survives a
        // write and read round trip.
        this.etag = "".equals(s) ? null : s;
        this.serverDate = n;
        this.ttl = n2;
        this.softTtl = n3;
        this.lastModified = lastModified;
        this.responseHeaders = headers;
    }
    
    public static CacheEntry read(final ByteInput byteInput) throws IOException {
        // Every stored entry starts with this magic number
        if (CacheIo.readInt(byteInput) != 538247942) {
            throw new IOException();
        }
        final String string = CacheIo.readString(byteInput);
        final String string2 = CacheIo.readString(byteInput);
        final long long1 = CacheIo.readLong(byteInput);
        final long long2 = CacheIo.readLong(byteInput);
        final long long3 = CacheIo.readLong(byteInput);
        final long long4 = CacheIo.readLong(byteInput);
        final int int1 = CacheIo.readInt(byteInput);
        // A negative count can only come from corrupt or foreign data, so the read fails rather
        // than building a list.
        if (int1 < 0) {
            throw new IOException(AppUtils.joinStringInt(31, "readHeaderList size=", int1));
        }
        List<Header2> list;
        // With zero headers the shared immutable empty list is used. Otherwise a fresh ArrayList
        // is filled by the loop below.
        if (int1 == 0) {
            list = Collections.emptyList();
        }
        else {
            list = new ArrayList<Header2>();
        }
        for (int i = 0; i < int1; ++i) {
            // Name and value are read in that order, matching writeTo. Interning lets repeated
            // header strings across entries share one instance.
            list.add(new Header2(CacheIo.readString(byteInput).intern(), CacheIo.readString(byteInput).intern()));
        }
        return new CacheEntry(string, string2, long1, long2, long3, long4, list);
    }
    
    public CacheEntry(final String key, final CacheEntry2 cacheEntry2) {
        this.key = key;
        this.etag = "".equals(cacheEntry2.etag) ? null : cacheEntry2.etag;
        this.serverDate = cacheEntry2.serverDate;
        this.ttl = cacheEntry2.ttl;
        this.softTtl = cacheEntry2.softTtl;
        this.lastModified = cacheEntry2.lastModified;
        List<Header2> responseHeaders;
        // CacheEntry2's header list is used when present. Otherwise one Header2 is built per map
        // entry, in the map's iteration order.
        if ((responseHeaders = cacheEntry2.headerList) == null) {
            final Map<String, String> headers = cacheEntry2.headers;
            responseHeaders = new ArrayList<Header2>(headers.size());
            for (final Map.Entry<String, String> entry : headers.entrySet()) {
                responseHeaders.add(new Header2(entry.getKey(), entry.getValue()));
            }
        }
        this.responseHeaders = responseHeaders;
    }
    
    /**
     * Returns false instead of throwing when any write fails; the error is logged first. A partial
     * entry may already have been written to the stream by then.
     */
    public final boolean writeTo(final OutputStream outputStream) {
        try {
            // read() rejects any stream that does not start with exactly this value.
            CacheIo.writeInt(outputStream, 538247942);
            CacheIo.writeString(outputStream, this.key);
            CacheIo.writeString(outputStream, (this.etag == null) ? "" : this.etag);
            CacheIo.writeLong(outputStream, this.serverDate);
            CacheIo.writeLong(outputStream, this.ttl);
            CacheIo.writeLong(outputStream, this.softTtl);
            CacheIo.writeLong(outputStream, this.lastModified);
            final List<Header2> responseHeaders = this.responseHeaders;
            // A null header list is written as count 0, so reading it back yields an empty list,
            // not null.
            if (responseHeaders != null) {
                CacheIo.writeInt(outputStream, responseHeaders.size());
                for (final Header2 header2 : responseHeaders) {
                    CacheIo.writeString(outputStream, header2.name);
                    CacheIo.writeString(outputStream, header2.value);
                }
            }
            else {
                CacheIo.writeInt(outputStream, 0);
            }
            outputStream.flush();
            return true;
        }
        catch (IOException ex) {
            VolleyLog.e("%s", ex.toString());
            return false;
        }
    }
}
