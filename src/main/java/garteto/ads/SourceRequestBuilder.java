/*
 * Builds a named source result from stored source state. It copies the settings' primary and
 * secondary values and includes the state itself unless the settings ask to omit it.
 */
package garteto.ads;

public final class SourceRequestBuilder implements SourceFactory {

    public final String name;

    public final SourceState source;

    public SourceRequestBuilder(SourceState source, String name) {
        this.source = source;
        this.name = name;
    }

    @Override
    public final DataSource openStream() {
        SourceState source = this.source;
        String name = this.name;
        SourceState absent = null;
        if (source == null) {
            // A null source stops here with a NullPointerException, before settings are read.
            throw null;
        }

        // The source itself is left out when its settings ask for it.
        SourceSettings settings;
        return new NamedSourceResult(name, !source.settings.omitSource ? source : absent, (settings = source.settings).primaryValue, settings.secondaryValue);
    }
}
