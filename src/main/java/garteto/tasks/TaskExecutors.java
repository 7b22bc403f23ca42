/*
 * Provides two shared executors. MAIN_THREAD posts runnables to a Handler on the Android main
 * looper, and IMMEDIATE runs them inline.
 */
package garteto.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final public class TaskExecutors {

    public static final Executor MAIN_THREAD = new MainThreadExecutor();

    public static final Executor IMMEDIATE = new DirectExecutor();

    public static final class MainThreadExecutor implements Executor {

        /**
         * Created when the class initializes, so the main Looper must already exist when this
         * class is first used.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            // post only queues the runnable; it runs later on the main thread, never inside this
            // call.
            this.handler.post(runnable);
        }
    }
}
