package garteto.answers;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

import garteto.analytics.EventRecord;
import garteto.events.FileBatchSender;
import garteto.logging.FabricLogger;
import garteto.retry.RetryState;
import garteto.settings.SettingsData;

/**
 * The sink while events are enabled. Each event is stamped with the session and the time and
 * appended to the store; a flush rolls the working file over and uploads every batch, and a batch
 * is deleted only once the upload took it. Failed uploads are retried after 1 s, 8 s, 64 s and so
 * on, give or take 10 %.
 */
public class ActiveEvents implements EventSink {
    public final EventStore store;
    public final AppSessionInfo session;
    public final FileBatchSender sender;
    public Event.Listener listener;

    public ActiveEvents(Context context, String apiKey, String sdkVersion, EventStore store, SettingsData settings,
            AppSessionInfo session, Event.Listener listener) {
        this.store = store;
        this.session = session;
        this.listener = listener;
        this.sender = new UploadGate(new FileStore(settings.analyticsUrl, apiKey, sdkVersion), new UploadTimer(
                new RetryState(new JitterBackoff(retries -> (long) (1000 * Math.pow(8, retries)), 0.1), store.policy)));
    }

    @Override
    public void writeEvent(EventRecord eventRecord, String value) {
        Event event = new Event(session, System.currentTimeMillis(), eventRecord.type, eventRecord.name, value);
        try {
            store.add(event);
        } catch (IOException e) {
            if (FabricLogger.getLogger().isLoggable("Answers", 6)) {
                Log.e("Answers", "Failed to write event", e);
            }
            return;
        }
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    @Override
    public void flush() {
        try {
            store.rollOver();
        } catch (IOException e) {
            if (FabricLogger.getLogger().isLoggable("Answers", 6)) {
                Log.e("Answers", "Failed to roll over events file", e);
            }
        }
        List<File> batch = store.getBatch();
        if (!batch.isEmpty() && sender.send(batch)) {
            store.delete(batch);
        }
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void clear() {
        store.clear();
    }

    /**
     * A disabled sink drops what it stored.
     */
    @Override
    public void disable() {
        clear();
    }

    /**
     * Stand-in: the upload address is fixed when the sink is built (AnswersKit.eventSettings), so
     * settings saved later are not applied.
     */
    @Override
    public void saveSettings(SettingsData settings, String key) {
    }

    @Override
    public void setListener(Event.Listener listener) {
        this.listener = listener;
    }
}
