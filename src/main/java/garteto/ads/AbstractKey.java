package garteto.ads;

/** Base of the options an ad is loaded with. */
public abstract class AbstractKey implements RequestOptions {
}
