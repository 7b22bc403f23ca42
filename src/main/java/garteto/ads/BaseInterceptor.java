package garteto.ads;

import android.os.SystemClock;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The basic network of the request queue: runs a request through its HTTP stack (the
 * RequestProcessor) and turns the answer into a Response; a status outside 2xx (other than 304
 * "not modified") or a failed exchange is an AdException.
 */
public class BaseInterceptor implements RequestExecutor {
    public final RequestProcessor processor;

    public BaseInterceptor(RequestProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Response execute(NetworkRequest<?> request) throws AdException {
        return handleRequest(request);
    }

    public Response handleRequest(NetworkRequest<?> request) throws AdException {
        long start = SystemClock.elapsedRealtime();
        NetworkResponse answer;
        try {
            answer = this.processor.process(request, Collections.<String, String>emptyMap());
        } catch (IOException | RequestAuthException e) {
            throw new AdException(e);
        }
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (answer.headers != null) {
            for (Map.Entry<String, List<String>> header : answer.headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
        }
        // The stack's answer carries no body, so the response's data is empty.
        Response response = new Response(answer.statusCode, new byte[0], headers, answer.statusCode == 304, SystemClock.elapsedRealtime() - start);
        if (answer.statusCode != 304 && (answer.statusCode < 200 || answer.statusCode > 299)) {
            throw new AdException(response);
        }
        return response;
    }
}
