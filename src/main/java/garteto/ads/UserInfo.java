package garteto.ads;

/**
 * The info of the app's user.
 */
public interface UserInfo {
}
