/*
 * Holds a fixed array of two ByteSpec entries, each built from a string by SpecBase.fromString.
 */
package garteto.common;

public final class Defaults {

    public static final SpecBase[] DEFAULTS = {
            new ByteSpec(SpecBase.fromString("")),
            new ByteSpec(SpecBase.fromString(""))
    };
}
