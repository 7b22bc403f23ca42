package garteto.ads;

/**
 * Answers the permission requests of an ad's web view.
 */
public interface PermissionHandler {
}
