/*
 * Implements AdTag with no members, and the constructor does not keep its component.
 */
package garteto.ads;

import garteto.mediation.AdTag;

public final class AuxStub implements AdTag {
    public AuxStub(AdComponent component) {}
}
