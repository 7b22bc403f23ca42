package garteto.common;

public final class Defaults {

    public static final SpecBase[] DEFAULTS = {
            new ReleaseSpec(SpecBase.fromString("")),
            new DebugSpec(SpecBase.fromString(""))
    };
}
