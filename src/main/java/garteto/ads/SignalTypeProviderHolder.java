/*
 * Keeps one shared SignalTypeProvider, created when this class is initialized.
 */
package garteto.ads;

public final class SignalTypeProviderHolder {
    public static final SignalTypeProvider DEFAULT_INSTANCE = new SignalTypeProvider();
}
