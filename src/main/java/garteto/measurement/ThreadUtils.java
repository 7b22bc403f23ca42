/*
 * Reports whether the caller runs on the main thread by comparing Looper instances; a thread
 * without a Looper gives false.
 */
package garteto.measurement;

import android.os.Looper;

public final class ThreadUtils
{
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
