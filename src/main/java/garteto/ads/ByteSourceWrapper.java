package garteto.ads;

public final class ByteSourceWrapper implements ResultSource {
    public final byte[] key;
    public final ResultSource source;

    public ByteSourceWrapper(ResultSource source, byte[] key) {
        this.source = source;
        this.key = key;
    }

    @Override // garteto.ads.ResultSource
    public final DataSource openStream() {
        ResultSource source = this.source;
        byte[] key = this.key;
        DataSource openStream = source.openStream();
        ByteArraySource keySource = new ByteArraySource(key);
        return new RangedDataSource(keySource, key.length, openStream);
    }
}
