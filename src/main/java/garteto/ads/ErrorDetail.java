/*
 * Holds nothing: the constructor ignores both its int and String arguments.
 */
package garteto.ads;

public final class ErrorDetail {
    public ErrorDetail(int i, String str) {
    }
}
