package garteto.ads;

import android.content.Context;
import android.view.View;

/**
 * One ad request's view with what it was loaded from: the response, its config and parameters.
 */
public final class RequestProvider {
    public final Context context;
    public final AdRequestParams3 response;
    public final AdConfig config;
    public final ParamSource params;
    public final View view;
    public final ExecutorHolder executorHolder;

    public RequestProvider(Context context, AdRequestParams3 response, AdConfig config, ParamSource params, View view, ExecutorHolder executorHolder) {
        this.context = context;
        this.response = response;
        this.config = config;
        this.params = params;
        this.view = view;
        this.executorHolder = executorHolder;
    }
}
