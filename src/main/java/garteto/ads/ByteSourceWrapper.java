/*
 * Factory that, on each openStream call, opens a fresh stream from the wrapped factory and returns
 * it joined with an in-memory source over the fixed key bytes in a RangedDataSource, passing the
 * key's length as the range argument.
 */
package garteto.ads;

public final class ByteSourceWrapper implements SourceFactory {
    public final byte[] key;
    public final SourceFactory source;

    public ByteSourceWrapper(SourceFactory source, byte[] key) {
        this.source = source;
        this.key = key;
    }

    @Override // garteto.ads.SourceFactory
    public final DataSource openStream() {
        SourceFactory source = this.source;
        byte[] key = this.key;
        DataSource openStream = source.openStream();
        ByteArraySource keySource = new ByteArraySource(key);
        return new RangedDataSource(keySource, key.length, openStream);
    }
}
