package garteto.ads;

/**
 * Completes a pending result with the value it holds once the web view's page has loaded.
 */
public final class ResultValueListener implements ConsentListener {
    public final ResultValue result;

    public ResultValueListener(ResultValue result) {
        this.result = result;
    }

    @Override
    public final void onConsentChanged(boolean loaded) {
        this.result.set(this.result.value);
    }
}
