package garteto.ads;

/**
 * A failure of media playback, thrown by a renderer or the player.
 */
public final class Status2 extends Exception {
}
