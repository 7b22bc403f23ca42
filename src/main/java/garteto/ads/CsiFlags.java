/*
 * Defines two flags: whether SDK CSI reporting is on, which defaults to false, and the CSI server
 * address, which has a string default.
 */
package garteto.ads;

public final class CsiFlags
{
    public static FlagValue<Boolean> csiEnabledFlag;
    public static FlagValue<String> csiServerUrl;
    
    static {
        CsiFlags.csiServerUrl = FlagValue.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
        CsiFlags.csiEnabledFlag = FlagValue.ofBoolean("gads:enabled_sdk_csi", false);
    }
}
