/*
 * Shared holder whose get returns the experiment-flag provider built from a constant supplier
 * wrapped by AdLog.memoize.
 */
package garteto.measurement2;

import garteto.ads.AdLog;

public final class DetailHolder implements Supplier {
    public static DetailHolder INSTANCE = new DetailHolder();
    public final Supplier<ExperimentFlagProvider> supplier = AdLog.memoize(new ConstantSupplier<>(new ExperimentReportingFlag()));

    @Override
    public final Object get() {
        return (ExperimentFlagProvider) this.supplier.get();
    }
}
