package garteto.answers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import garteto.analytics.EventRecord;
import garteto.common.DeviceIdentity;
import garteto.common.SendPolicy;
import garteto.events.FileQueue;
import garteto.events.KitConfig;
import garteto.settings.SettingsData;

/**
 * The Answers kit's event handling. One thread does all the work: it writes each event through the
 * current sink (the no-op one until EnableEventsTask installs the active one) and runs the flushes
 * that the background detector and the store ask for.
 */
public class AnswersKit implements EventsExecutor.FlushCallback, FileQueue.Observer {
    /**
     * Creates the store of a newly enabled sink.
     */
    public interface StoreFactory {
        EventStore create() throws IOException;
    }

    public final Context context;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        // A daemon thread, so a pending flush never keeps the process alive.
        Thread thread = new Thread(runnable, "Answers Events Handler");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Batches go to a stand-in on this machine, so no event leaves it.
     */
    public final SettingsData eventSettings = new SettingsData("http://127.0.0.1:47361/spi/v2/events");
    public final String apiKey;
    public final String sdkVersion;
    public final SessionInfoFactory sessionInfoFactory;
    public final StoreFactory eventStoreFactory;
    /**
     * Handed to each active sink; nothing in the app sets one.
     */
    public Event.Listener listener;
    /**
     * Read and replaced on the executor's thread only.
     */
    public EventSink eventSink = new NoOpEventSink();

    public AnswersKit(final Context context) {
        this.context = context;
        PackageInfo info;
        Bundle metaData;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always there.
            throw new IllegalStateException(e);
        }
        // Without a key in the manifest the batches go without one.
        this.apiKey = metaData != null ? metaData.getString("io.fabric.ApiKey") : null;
        // The kit is built into the app, so its version is the app's.
        this.sdkVersion = info.versionName;
        this.sessionInfoFactory = new SessionInfoFactory(context, new DeviceIdentity(context), String.valueOf(info.versionCode), info.versionName);
        // A store file is handed to the upload once it holds 100 events.
        final SendPolicy policy = new SendPolicy(100);
        this.eventStoreFactory = () -> new EventStore(context, new EventCallback(), policy, new KitConfig("answers"));
    }

    /**
     * Writes one event through the current sink, on the kit's thread.
     */
    public void writeEvent(final EventRecord record, final String attributes) {
        executor.submit(() -> eventSink.writeEvent(record, attributes));
    }

    /**
     * The app has been in the background for the detector's timeout.
     */
    @Override
    public void execute() {
        executor.submit(new FlushEventsTask(this));
    }

    /**
     * The store has rolled a full file over.
     */
    @Override
    public void onRollOver() {
        executor.submit(new FlushEventsTask(this));
    }
}
