package garteto.ads;

public final class ConsentFlagsInit
{
    static {
        // Results are not kept. These calls run once, when the class is first initialized.
        BooleanFlag2.ofBoolean("gads:consent:gmscore:dsid:enabled", true);
        BooleanFlag2.ofBoolean("gads:consent:gmscore:lat:enabled", true);
        BooleanFlag2.ofBoolean("gads:consent:gmscore:enabled", true);
    }
    
    // Calling this forces the static flag registration above to run.
    public static final void init() {
    }
}
