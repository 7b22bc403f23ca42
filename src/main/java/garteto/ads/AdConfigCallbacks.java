package garteto.ads;

/**
 * The callbacks an ad configuration's renderer reports to.
 */
public interface AdConfigCallbacks {
}
