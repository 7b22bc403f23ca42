/*
 * Holds four values from construction and copies them into a ConfigBuilder when apply runs. The
 * version goes to versionInfo.majorVersion, name and value go to payload, and label is set on the
 * builder itself.
 */
package garteto.ads;

public final class StringValueUpdater implements ValueUpdater {
    public final int version;
    public final String name;
    public final ProtobufMessage value;
    public final String label;

    public StringValueUpdater(final int version, final String name, final ProtobufMessage value, final String label) {
        this.version = version;
        this.name = name;
        this.value = value;
        this.label = label;
    }

    @Override
    public final void apply(final ConfigBuilder configBuilder) {
        // Each call overwrites those builder fields with the same captured values. versionInfo and
        // payload must already be non-null.
        final int version = this.version;
        final String name = this.name;
        final ProtobufMessage value = this.value;
        final String label = this.label;
        configBuilder.versionInfo.majorVersion = version;
        configBuilder.payload.name = name;
        configBuilder.payload.detail = value;
        configBuilder.label = label;
    }
}
