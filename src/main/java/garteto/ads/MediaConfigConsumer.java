package garteto.ads;

/**
 * Takes a media configuration.
 */
public interface MediaConfigConsumer {
    void apply(MediaConfig mediaConfig);
}
