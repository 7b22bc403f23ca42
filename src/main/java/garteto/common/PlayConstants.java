/*
 * A final class with no members, so it holds no constants or behaviour.
 */
package garteto.common;

public final class PlayConstants {
}
