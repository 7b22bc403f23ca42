/*
 * Exception for an HTTP response whose message holds the status code; the header map is accepted
 * but not passed on.
 */
package garteto.ads;

import java.util.List;
import java.util.Map;

import garteto.utils.AppUtils;

public final class HttpResponseException extends BaseHttpException {

    public HttpResponseException(int i, Map<String, List<String>> map, ResponseInfo response) {
        super(AppUtils.joinStringInt(26, "Response code: ", i), response);
    }
}
