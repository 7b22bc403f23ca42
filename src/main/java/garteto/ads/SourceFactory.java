package garteto.ads;

/**
 * Makes the data source a player reads its media from.
 */
public interface SourceFactory {
    DataSource openStream();
}
