package garteto.ads;

import java.util.concurrent.Callable;

/**
 * Makes the display signal of the request from its request code (1 portrait, 2 landscape).
 */
public final class FetchTask implements Callable<BundleWriter> {
    public final FetchProvider provider;

    public FetchTask(FetchProvider provider) {
        this.provider = provider;
    }

    @Override
    public final BundleWriter call() {
        return new BundleWriter(new DisplayOptions(this.provider.config.requestCode));
    }
}
