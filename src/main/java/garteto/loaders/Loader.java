/*
 * Contract for a typed asynchronous load: load begins work at a Glide Priority and reports a value
 * or an exception through Callback.
 */
package garteto.loaders;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface Loader<T> {
    public static interface Callback<T> {
        void onError(Exception exception);

        void onSuccess(T t);
    }

    void cancel();

    void complete();

    DataSource getListener();

    Class<T> getType();

    void load(Priority request, Callback<? super T> callback);
}
