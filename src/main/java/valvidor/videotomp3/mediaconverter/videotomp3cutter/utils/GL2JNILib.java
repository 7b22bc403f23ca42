package valvidor.videotomp3.mediaconverter.videotomp3cutter.utils;

/**
 * Stand-in for the getters of the app's native library, which is not part of the code: it loads no
 * library, decodes nothing and gives no key, so the callers' own fallbacks take over.
 */
public class GL2JNILib {

    /**
     * The remote-config key of the native-ad style; none here.
     */
    public static String getFireBaseNativeAdData() {
        return null;
    }
}
