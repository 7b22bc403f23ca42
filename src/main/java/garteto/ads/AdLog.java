package garteto.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import com.google.android.gms.dynamite.DynamiteModule;

import garteto.measurement2.ByteBlock;
import garteto.measurement2.InvalidDataException;
import garteto.measurement2.RequestException;
import garteto.measurement2.Supplier;
import garteto.measurement2.UnknownFields;
import garteto.measurement2.ValueSupplier;
import garteto.tasks.TaskResult;

/**
 * The SDK's shared static helpers: logging under the "Ads" tag, precondition checks, ready-made
 * and timed futures, and small byte, Bundle and view utilities.
 */
public final class AdLog {
    public static final String TAG = "Ads";

    /**
     * Set once flags may be read from their sources; while null, CachedFlag gives its defaults.
     */
    public static volatile AdLog instance;

    // Logging. Verbose messages are written only when the tag is loggable at VERBOSE.

    public static boolean isLoggable() {
        return Log.isLoggable(TAG, Log.VERBOSE);
    }

    public static void log(String message) {
        if (isLoggable()) {
            Log.v(TAG, message);
        }
    }

    public static void logMessage(String message) {
        log(message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void logDebug(String message) {
        debug(message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logWarning(String message) {
        warn(message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logError(String message) {
        error(message);
    }

    public static void logError(String message, Throwable throwable) {
        error(message, throwable);
    }

    /**
     * Reports a failure under the label of the place it was caught.
     */
    public static void logError(Throwable throwable, String label) {
        error(label, throwable);
    }

    public static void logFailure(String message, Throwable throwable) {
        error(message, throwable);
    }

    // Preconditions.

    /**
     * Returns the reference, or throws NullPointerException with the message when it is null.
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static <T> T checkNonNull(T reference, String message) {
        return checkNotNull(reference, message);
    }

    public static <T> T requireNonNull(T reference, String message) {
        return checkNotNull(reference, message);
    }

    public static <T> T check(T reference, String message) {
        return checkNotNull(reference, message);
    }

    /**
     * Like checkNotNull; the message is the template with its %s replaced by the argument.
     */
    public static <T> T checkNotNullFormatted(T reference, String template, Object argument) {
        if (reference == null) {
            throw new NullPointerException(template.replace("%s", String.valueOf(argument)));
        }
        return reference;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * An element index must lie in [0, size).
     */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /**
     * A position index may also equal size.
     */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static void checkElement(Object element) {
        if (element == null) {
            throw new NullPointerException("Set contributions cannot be null");
        }
    }

    /**
     * A component builder needs every module it was given; a missing one fails the build.
     */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <T> void checkRequirement(T requirement, Class<T> type) {
        checkBuilderRequirement(requirement, type);
    }

    public static <T> void checkInjected(T requirement, Class<T> type) {
        checkBuilderRequirement(requirement, type);
    }

    public static <T> void record(T requirement, Class<T> type) {
        checkBuilderRequirement(requirement, type);
    }

    // Collections.

    /**
     * The capacity a hash table needs to hold the given number of entries without growing.
     */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static int mapCapacity(int expectedSize) {
        return capacityFor(expectedSize);
    }

    public static int initialCapacity(int expectedSize) {
        return capacityFor(expectedSize);
    }

    /**
     * The hash code a Set must have: the sum of its elements' hash codes.
     */
    public static int hashCodeImpl(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    // Futures.

    /**
     * A future that is already complete with the value.
     */
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        SettableFuture<V> future = new SettableFuture<>();
        future.set(value);
        return future;
    }

    public static <V> ListenableFuture<V> completedFuture(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> create(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> futureOf(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> toFuture(V value) {
        return immediateFuture(value);
    }

    public static <V> ListenableFuture<V> wrap(V value) {
        return immediateFuture(value);
    }

    /**
     * A future that has already failed with the throwable.
     */
    public static <V> ListenableFuture<V> failedFuture(Throwable throwable) {
        SettableFuture<V> future = new SettableFuture<>();
        future.setException(throwable);
        return future;
    }

    /**
     * Runs the callable on the executor; the future holds its result or its exception.
     */
    public static <V> ListenableFuture<V> submitCallable(Callable<V> callable, Executor executor) {
        SettableFuture<V> future = new SettableFuture<>();
        executor.execute(() -> {
            if (future.isDone()) {
                return;
            }
            try {
                future.set(callable.call());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }

    /**
     * Follows the future, but fails with TimeoutException and cancels the input once the timeout
     * passes first.
     */
    public static <V> ListenableFuture<V> withTimeout(ListenableFuture<V> input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        SettableFuture<V> result = new SettableFuture<>();
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            if (result.setException(new TimeoutException("Timed out"))) {
                input.cancel(true);
            }
        }, timeout, unit);
        input.addListener(() -> {
            timer.cancel(false);
            result.setFuture(input);
        }, Runnable::run);
        return result;
    }

    /**
     * Waits for the future without giving up on interrupts; the interrupt is restored afterwards.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        return BaseFuture.getUninterruptibly(future);
    }

    /**
     * The future's failure if it can tell it at once, else null.
     */
    public static Throwable asFuture(FailureAccessFuture future) {
        return future.tryInternalFastPathGetFailure();
    }

    /**
     * Waits for the future and returns its value; a failure comes back as an unchecked exception.
     */
    public static <V> V await(Future<V> future) {
        try {
            return getUninterruptibly(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new ExecutionError((Error) cause);
            }
            throw new UncheckedExecutionException(cause);
        }
    }

    public static <V> V awaitValue(Future<V> future) {
        return await(future);
    }

    /**
     * Collects the futures; the combiner runs a callable once all of them are done.
     */
    public static FutureList allAsList(List<? extends ListenableFuture<?>> futures) {
        return new FutureList(new ArrayList<>(futures));
    }

    /**
     * Futures that a callable waits on.
     */
    public static final class FutureList {
        public final List<ListenableFuture<?>> futures;

        public FutureList(List<ListenableFuture<?>> futures) {
            this.futures = futures;
        }

        /**
         * Runs the callable on the executor when every future is done, failed ones included.
         */
        public final <C> ListenableFuture<C> transform(Callable<C> callable, Executor executor) {
            SettableFuture<C> result = new SettableFuture<>();
            AtomicInteger pending = new AtomicInteger(this.futures.size() + 1);
            Runnable countDown = () -> {
                if (pending.decrementAndGet() == 0) {
                    executor.execute(() -> {
                        try {
                            result.set(callable.call());
                        } catch (Throwable t) {
                            result.setException(t);
                        }
                    });
                }
            };
            for (ListenableFuture<?> future : this.futures) {
                future.addListener(countDown, Runnable::run);
            }
            countDown.run();
            return result;
        }
    }

    /**
     * A failure of a future's task that was an Error.
     */
    public static final class ExecutionError extends Error {
        public ExecutionError(Error cause) {
            super(cause);
        }
    }

    /**
     * A failure of a future's task, rethrown unchecked.
     */
    public static final class UncheckedExecutionException extends RuntimeException {
        public UncheckedExecutionException(Throwable cause) {
            super(cause);
        }
    }

    // Tasks.

    /**
     * Runs the callable on the executor; a failure is logged.
     */
    public static void registerListener(Executor executor, Callable<?> callable) {
        checkNotNull(executor, "Executor must not be null");
        checkNotNull(callable, "Callback must not be null");
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                warn("Task failed.", e);
            }
        });
    }

    /**
     * The results of the completed tasks, in order.
     */
    public static List<Object> collectResults(Collection<? extends TaskResult<?>> tasks) {
        List<Object> results = new ArrayList<>(tasks.size());
        for (TaskResult<?> task : tasks) {
            results.add(task.getResult());
        }
        return results;
    }

    /**
     * Lets the future run on; a failure of it is reported under the label.
     */
    public static <V> void postTask(ListenableFuture<V> future, String label) {
        future.addListener(new FutureCallbackRunner<>(future, new DbCallback<V>() {
            @Override
            public void onSuccess(V result) {
            }

            @Override
            public void onFailure(Throwable t) {
                ExceptionReporter reporter = ExceptionReporter.instance;
                if (reporter != null) {
                    reporter.report(t, label);
                } else {
                    logError(t, label);
                }
            }
        }), ExecutorPools.directExecutor);
    }

    public static <V> void persist(ListenableFuture<V> future, String label) {
        postTask(future, label);
    }

    /**
     * Makes the named class of the ads module and gives its binder to the factory; without the
     * module, this throws.
     */
    public static <T> T loadRemoteService(Context context, String className, Function<IBinder, T> factory) throws DynamiteException {
        try {
            return factory.apply(DynamiteModule.load(context, DynamiteModule.char_, "com.google.android.gms.ads.dynamite").do__9(className));
        } catch (Exception e) {
            throw new DynamiteException(e);
        }
    }

    // Listeners and suppliers.

    /**
     * Calls the action on the listener held by the reference, if any. A failing remote call is
     * logged, not thrown.
     */
    public static <T> void notifyListeners(AtomicReference<T> reference, ThrowingListener<T> action) {
        T listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            action.accept(listener);
        } catch (RemoteException e) {
            error("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
        } catch (Exception e) {
            error("", e);
        }
    }

    /**
     * A supplier that asks the delegate once and keeps its value.
     */
    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        checkNotNull(delegate, "delegate");
        return new Supplier<T>() {
            public volatile boolean initialized;
            public T value;

            @Override
            public T get() {
                if (!this.initialized) {
                    synchronized (this) {
                        if (!this.initialized) {
                            this.value = delegate.get();
                            this.initialized = true;
                        }
                    }
                }
                return this.value;
            }
        };
    }

    /**
     * Gets the value while disk reads and writes are allowed on this thread.
     */
    public static <T> T call(Provider<T> provider) {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            return provider.get();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    public static <T> T invoke(Provider<T> provider) {
        return call(provider);
    }

    /**
     * Gets the value; if the caller's identity is refused, tries again as this process.
     */
    public static <T> T execute(ValueSupplier<T> supplier) {
        try {
            return supplier.get();
        } catch (SecurityException e) {
            long identity = Binder.clearCallingIdentity();
            try {
                return supplier.get();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }

    // Bytes and text.

    public static byte[] concat(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int position = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, position, array.length);
            position += array.length;
        }
        return result;
    }

    public static byte[] combine(byte[]... arrays) {
        return concat(arrays);
    }

    /**
     * Base64 without line breaks; the URL-safe alphabet without padding when urlSafe is set.
     */
    public static String encodeBase64(byte[] bytes, boolean urlSafe) {
        return Base64.encodeToString(bytes, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP);
    }

    public static String encode(byte[] bytes, boolean urlSafe) {
        return encodeBase64(bytes, urlSafe);
    }

    public static byte[] decodeBase64(String text, boolean urlSafe) {
        return Base64.decode(text, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP);
    }

    public static String toHexString(byte[] bytes, boolean upperCase) {
        String digits = upperCase ? "0123456789ABCDEF" : "0123456789abcdef";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(digits.charAt((b >> 4) & 15)).append(digits.charAt(b & 15));
        }
        return sb.toString();
    }

    public static String format(long value) {
        return String.valueOf(value);
    }

    // Protocol buffer wire format, read from an array: each decoder returns the position after
    // what it read and hands the value back in the registers.

    public static int decodeVarint32(byte[] data, int position, RequestException registers) throws InvalidDataException {
        position = decodeVarint64(data, position, registers);
        registers.int1 = (int) registers.long1;
        return position;
    }

    public static int decodeVarint64(byte[] data, int position, RequestException registers) throws InvalidDataException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= data.length) {
                throw truncatedMessage();
            }
            byte b = data[position++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                registers.long1 = value;
                return position;
            }
        }
        throw new InvalidDataException("CodedInputStream encountered a malformed varint.");
    }

    /**
     * A length-delimited value; its bytes go to registers.object1.
     */
    public static int decodeBytes(byte[] data, int position, RequestException registers) throws InvalidDataException {
        position = decodeVarint32(data, position, registers);
        int length = registers.int1;
        if (length < 0) {
            throw new InvalidDataException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (length > data.length - position) {
            throw truncatedMessage();
        }
        registers.object1 = new ByteBlock(java.util.Arrays.copyOfRange(data, position, position + length));
        return position + length;
    }

    /**
     * Reads the field whose tag was just read and keeps it in unknownFields; a group is kept as
     * a nested set.
     */
    public static int decodeUnknownField(int tag, byte[] data, int position, int limit, UnknownFields unknownFields, RequestException registers)
            throws InvalidDataException {
        if ((tag >>> 3) == 0) {
            throw invalidTag();
        }
        switch (tag & 7) {
            case 0:
                position = decodeVarint64(data, position, registers);
                unknownFields.storeField(tag, registers.long1);
                return position;
            case 1:
                checkAvailable(data, position, 8);
                unknownFields.storeField(tag, readLittleEndian(data, position, 8));
                return position + 8;
            case 2:
                position = decodeBytes(data, position, registers);
                unknownFields.storeField(tag, registers.object1);
                return position;
            case 3:
                UnknownFields group = UnknownFields.newInstance();
                int endGroup = (tag & ~7) | 4;
                int lastTag = 0;
                while (position < limit) {
                    position = decodeVarint32(data, position, registers);
                    lastTag = registers.int1;
                    if (lastTag == endGroup) {
                        break;
                    }
                    position = decodeUnknownField(lastTag, data, position, limit, group, registers);
                }
                if (position > limit || lastTag != endGroup) {
                    throw InvalidDataException.parseFailure();
                }
                unknownFields.storeField(tag, group);
                return position;
            case 5:
                checkAvailable(data, position, 4);
                unknownFields.storeField(tag, (int) readLittleEndian(data, position, 4));
                return position + 4;
            default:
                throw invalidTag();
        }
    }

    /**
     * Steps over the field whose tag was just read.
     */
    public static int skipField(int tag, byte[] data, int position, int limit, RequestException registers) throws InvalidDataException {
        if ((tag >>> 3) == 0) {
            throw invalidTag();
        }
        switch (tag & 7) {
            case 0:
                return decodeVarint64(data, position, registers);
            case 1:
                return checkAvailable(data, position, 8) + 8;
            case 2:
                position = decodeVarint32(data, position, registers);
                return checkAvailable(data, position, registers.int1) + registers.int1;
            case 3:
                int endGroup = (tag & ~7) | 4;
                int lastTag = 0;
                while (position < limit) {
                    position = decodeVarint32(data, position, registers);
                    lastTag = registers.int1;
                    if (lastTag == endGroup) {
                        break;
                    }
                    position = skipField(lastTag, data, position, limit, registers);
                }
                if (position > limit || lastTag != endGroup) {
                    throw InvalidDataException.parseFailure();
                }
                return position;
            case 5:
                return checkAvailable(data, position, 4) + 4;
            default:
                throw invalidTag();
        }
    }

    static int checkAvailable(byte[] data, int position, int length) throws InvalidDataException {
        if (length < 0 || length > data.length - position) {
            throw truncatedMessage();
        }
        return position;
    }

    static long readLittleEndian(byte[] data, int position, int size) {
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (data[position + i] & 0xffL) << (8 * i);
        }
        return value;
    }

    static InvalidDataException truncatedMessage() {
        return new InvalidDataException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    static InvalidDataException invalidTag() {
        return new InvalidDataException("Protocol message contained an invalid tag (zero).");
    }

    static InvalidDataException invalidEndTag() {
        return new InvalidDataException("Protocol message end-group tag did not match expected tag.");
    }

    // Bundles.

    /**
     * The nested bundle under the key, or a new empty one.
     */
    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
        Bundle nested = bundle.getBundle(key);
        return nested == null ? new Bundle() : nested;
    }

    public static void putIntIf(Bundle bundle, String key, int value, boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }

    /**
     * Stores the value under "value" with its own type: Long, Double or Boolean, else its text.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean("value", (Boolean) value);
        } else if (value != null) {
            bundle.putString("value", value.toString());
        }
    }

    // Offline signal statistics, by index: failed requests, total requests, last success time.

    public static final String[] STATISTICS = {"failed_requests", "total_requests", "last_successful_request_time"};

    public static Cursor queryStatistic(SQLiteDatabase database, int index) {
        return database.query("offline_signal_statistics", new String[]{"value"}, "statistic_name = ?", new String[]{STATISTICS[index]}, null, null, null);
    }

    public static int readStatistic(SQLiteDatabase database, int index) {
        Cursor cursor = queryStatistic(database, index);
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                return cursor.getInt(cursor.getColumnIndexOrThrow("value"));
            }
            return 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * The size an ad response is measured against: a fluid size has no fixed width or height.
     */
    public static ResponseCache fromSize(AdSize2 size) {
        if (size.isFluid) {
            return new ResponseCache(-3, 0, true);
        }
        return new ResponseCache(size.width, size.height, false);
    }

    // Views: a selected row shows its player controls, any other row hides them.

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void applySelectedStyle(View view) {
        show(view);
    }

    public static void applyNormalStyle(View view) {
        hide(view);
    }
}
