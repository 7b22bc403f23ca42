/*
 * Holder whose constructor takes a RequestHolderSource but keeps nothing from it.
 */
package garteto.ads;

public final class AdRequestHolder2 {
    public AdRequestHolder2(RequestHolderSource requestHolderSource) {
    }
}
