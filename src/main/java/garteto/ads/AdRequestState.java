/*
 * Tag that carries an ad unit name and its load callback; the token constructor ignores its
 * argument.
 */
package garteto.ads;

public final class AdRequestState implements Tag {
    public String adUnit;
    public AdLoadCallback request;

    public AdRequestState() {}

    public AdRequestState(RequestStateToken token) {}
}
