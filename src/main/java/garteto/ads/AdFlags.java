/*
 * Declares three boolean flags, each registered through FlagValue.ofBoolean with its key string
 * and a default of false; the static block assigns them when the class is first initialized.
 */
package garteto.ads;

public final class AdFlags {
    public static FlagValue<Boolean> FORCE_DYNAMITE_LOADING_ENABLED;
    public static FlagValue<Boolean> SDK_CSI_WRITE_TO_FILE;
    public static FlagValue<Boolean> URI_QUERY_TO_MAP_REWRITE_ENABLED;

    static {
        FORCE_DYNAMITE_LOADING_ENABLED = FlagValue.ofBoolean("gad:force_dynamite_loading_enabled", false);
        URI_QUERY_TO_MAP_REWRITE_ENABLED = FlagValue.ofBoolean("gads:uri_query_to_map_rewrite:enabled", false);
        SDK_CSI_WRITE_TO_FILE = FlagValue.ofBoolean("gads:sdk_csi_write_to_file", false);
    }
}
