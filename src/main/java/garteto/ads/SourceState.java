package garteto.ads;

/**
 * A player that reads its media through HTTP sources: it takes their transfer events (start,
 * bytes read, end) unless its settings leave it out.
 */
public abstract class SourceState implements StateListener<Object> {
    public final SourceSettings settings;

    public SourceState(final SourceSettings settings) {
        this.settings = settings;
    }
}
