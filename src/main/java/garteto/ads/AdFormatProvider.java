/*
 * Maps the format string in an injected holder to a fixed integer code each time get is called,
 * and returns 0 for any unrecognized format.
 */
package garteto.ads;

public final class AdFormatProvider implements Provider {

    public final AdFormatHolder format;

    public AdFormatProvider(AdFormatHolder format) {
        this.format = format;
    }

    @Override
    public final Object get() {
        String str = format.format;
        int index;
        // The first switch turns the exact, case-sensitive format name into a branch index; any
        // other string gives -1, and a null string would throw NullPointerException.
        switch (str) {
            case "NATIVE":
                index = 2;
                break;
            case "INTERSTITIAL":
                index = 1;
                break;
            case "REWARDED":
                index = 3;
                break;
            case "BANNER":
                index = 0;
                break;
            default:
                index = -1;
                break;
        }
        // The second switch maps that index to the returned code: for example, "REWARDED" gives
        // index 3, which returns 7, and "BANNER" gives index 0, which returns 1.
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 3;
            case 2:
                return 6;
            case 3:
                return 7;
            default:
                return 0;
        }
    }
}
