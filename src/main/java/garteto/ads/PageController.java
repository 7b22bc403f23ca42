package garteto.ads;

/**
 * Controls an ad page.
 */
public interface PageController {
}
