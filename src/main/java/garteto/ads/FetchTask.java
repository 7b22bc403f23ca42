package garteto.ads;

import java.util.concurrent.Callable;

/**
 * Makes the signal of the orientation the request was made with, which is its request code.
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
