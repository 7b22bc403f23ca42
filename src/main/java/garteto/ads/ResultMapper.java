package garteto.ads;

/**
 * Maps a value of one type to a result of another.
 */
public interface ResultMapper<F, T> {
}
