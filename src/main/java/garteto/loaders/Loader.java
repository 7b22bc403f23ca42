package garteto.loaders;

import garteto.images.LoadRequest;
import garteto.listeners.LoadListener;

public interface Loader<T> {
    public static interface Callback<T> {
        void onError(Exception exception);

        void onSuccess(T t);
    }

    void cancel();

    void complete();

    LoadListener getListener();

    Class<T> getType();

    /**
     * The callback may accept any supertype of T.
     */
    void load(LoadRequest request, Callback<? super T> callback);
}
