/*
 * Runnable that checks two stored references when run and fails with an exception instead of
 * returning a result.
 */
package garteto.ads;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.App;

public final class ConfigCheckRunnable implements Runnable {
    public final ExtensionSource configHolder;
    public final garteto.config.AppConfig appAux;

    @Override
    public void run()
    {
        ExtensionSource configHolder = this.configHolder;
        garteto.config.AppConfig appAux = this.appAux;

        // Null checks
        if (configHolder == null) {
            // Throwing null raises a NullPointerException, so a missing holder surfaces as an NPE
            // from run().
            throw null;
        }

        // the config has to be the app's own implementation
        if ((App.AppConfigImpl) appAux == null) {
            // A null appAux passes the cast and reaches this NPE, while a non-null appAux of
            // another AppConfig type fails earlier with ClassCastException.
            throw null;
        }
    }

    public ConfigCheckRunnable(ExtensionSource configHolder, garteto.config.AppConfig appAux) {
        this.configHolder = configHolder;
        this.appAux = appAux;
    }
}
