package garteto.ads;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A request that sends the given headers and body and hands its answer, read as text, to a
 * LiveValue; a failure goes to the AdErrorCallback. While debug logging is on, the answer is
 * logged as well.
 */
public final class StringNetworkRequest extends NetworkRequest<String> {
    public final LiveValue<String> result;
    /** The body sent with the request. */
    public final byte[] responseBody;
    public final Map<String, String> headers;
    public final DebugHelper debugHelper;

    public StringNetworkRequest(final int method, final String url, final LiveValue<String> result, final AdErrorCallback errorCallback, final byte[] body, final Map<String, String> headers, final DebugHelper debugHelper) {
        super(method, url, error -> errorCallback.onError(error instanceof AdException ? (AdException) error : new AdException(String.valueOf(error))));
        this.result = result;
        this.responseBody = body;
        this.headers = headers;
        this.debugHelper = debugHelper;
    }

    @Override
    public final Map<String, String> getHeaders() throws RequestAuthException {
        return (this.headers == null) ? super.getHeaders() : this.headers;
    }

    @Override
    public final byte[] getBody() {
        return this.responseBody;
    }

    /**
     * The body as text in the charset the Content-Type header names, ISO-8859-1 when it names
     * none.
     */
    @Override
    public final ParsedResult<String> parseResponse(final Response response) {
        String charset = "ISO-8859-1";
        final String contentType = response.headers.get("Content-Type");
        if (contentType != null) {
            for (final String param : contentType.split(";", 0)) {
                final String[] pair = param.trim().split("=", 0);
                if (pair.length == 2 && pair[0].equals("charset")) {
                    charset = pair[1];
                }
            }
        }
        String text;
        try {
            text = new String(response.data, charset);
        } catch (UnsupportedEncodingException e) {
            text = new String(response.data);
        }
        return new ParsedResult<String>(text, null);
    }

    @Override
    public final void onResponse(final String text) {
        if (DebugHelper.isEnabled()) {
            this.debugHelper.log("onNetworkResponseBody", writer -> writer.name("params").beginObject().name("body").value(text).endObject());
        }
        this.result.setValue(text);
    }
}
