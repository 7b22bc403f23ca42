/*
 * Handles a failed URL load. It logs the URL together with the exception text, then sets the
 * waiting LiveValue to null. Whoever reads the LiveValue then sees no result rather than a value.
 */
package garteto.ads;

import garteto.utils.AppUtils;

public final class UrlLoadErrorHandler implements AdErrorCallback {
    public final String url;
    public final LiveValue callback;

    public UrlLoadErrorHandler(String url, LiveValue callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void onError(AdException exception) {
        String url = this.url;
        String details = exception.toString();
        // 21 is the 20 characters of "Failed to load URL: " plus the newline. It is added to the
        // lengths of the URL and the details.
        int capacity = AppUtils.stringLengthPlus(details, AppUtils.stringLengthPlus(url, 21));
        AdLog.logError(new StringBuilder(capacity).append("Failed to load URL: ").append(url).append("\n").append(details).toString());
        this.callback.setValue(null);
    }
}
