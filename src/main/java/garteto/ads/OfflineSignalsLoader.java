/*
 * Database action that gathers the stored offline signal entries into one OfflineSignals message,
 * hands it to the bundle's executor, and then clears the stored data. It parses each
 * serialized_proto_data blob and skips any that fail to parse. It then fills in the package name,
 * the device model, two statistics, the current time and a stored time read from the statistics
 * table. After that it writes back the latest time among entries whose status is ENUM_TRUE,
 * submits the signals and a request-info message, records an OFFLINE_UPLOAD event, deletes every
 * content row and resets the failed_requests and total_requests counters to zero. The input must
 * be an open SQLiteDatabase.
 */
package garteto.ads;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import garteto.core.ServiceLocator;

public final class OfflineSignalsLoader implements OfflineDbAction {
    public final ContextBundle owner;

    public OfflineSignalsLoader(ContextBundle owner) {
        this.owner = owner;
    }

    /**
     * Returns null when it completes; its results are the database writes and the executor calls.
     */
    @Override // garteto.ads.OfflineDbAction
    public final Object apply(Object input) {
        ContextBundle contextBundle = this.owner;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) input;
        // A null bundle throws NullPointerException before any query runs.
        if (contextBundle == null) {
            throw null;
        }
        ArrayList arrayList = new ArrayList();
        // Reads only the serialized column, from every row, with no selection or ordering.
        Cursor query = sQLiteDatabase.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        while (query.moveToNext()) {
            byte[] blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                OfflineSignals.Entry parsed = LiteMessage.parseFrom(OfflineSignals.Entry.defaultInstance, blob, blob.length, ExtensionRegistry.getEmptyRegistry());
                // A ProtoParseException from parsing or from the initialization check is logged
                // and that row is left out, so one bad blob does not stop the rest.
                LiteMessage.checkInitialized(parsed);
                arrayList.add((OfflineSignals.Entry) parsed);
            } catch (ProtoParseException e) {
                AdLog.error("Unable to deserialize proto from offline signals database:");
                AdLog.error(e.getMessage());
            }
        }
        query.close();
        LiteMessage.Builder builder = (OfflineSignals.Builder) OfflineSignals.defaultInstance.createBuilder();
        String packageName = contextBundle.context.getPackageName();
        // Before each field write the builder is checked; if it was already built, ensureMutable
        // is called and isBuilt is cleared. The same guard repeats before every later write.
        if (builder.isBuilt) {
            builder.ensureMutable();
            builder.isBuilt = false;
        }
        OfflineSignals.setPackageName((OfflineSignals) builder.instance, packageName);
        String str = Build.MODEL;
        if (builder.isBuilt) {
            builder.ensureMutable();
            builder.isBuilt = false;
        }
        OfflineSignals.setModel((OfflineSignals) builder.instance, str);
        // Statistic 0 goes into firstCount with presence bit 1; statistic 1 later goes into
        // secondCount with bit 2, the time with bit 4 and the stored time with bit 32.
        int firstCount = AdLog.readStatistic(sQLiteDatabase, 0);
        if (builder.isBuilt) {
            builder.ensureMutable();
            builder.isBuilt = false;
        }
        OfflineSignals countTarget = (OfflineSignals) builder.instance;
        countTarget.presentFields |= 1;
        countTarget.firstCount = firstCount;
        if (builder.isBuilt) {
            builder.ensureMutable();
            builder.isBuilt = false;
        }
        OfflineSignals entriesTarget = (OfflineSignals) builder.instance;
        // If the entries list cannot be modified, it is first replaced by a mutable copy so the
        // appends below can go into it.
        if (!entriesTarget.entries.isModifiable()) {
            entriesTarget.entries = LiteMessage.mutableCopy(entriesTarget.entries);
        }
        List entries = entriesTarget.entries;
        ProtoUtil.checkNotNull(arrayList);
        // Append all parsed entries; on a null element the ones added so far are removed again
        if (arrayList instanceof ProtoList) {
            List rawElements = ((ProtoList) arrayList).getUnderlyingList();
            ProtoList lazyStrings = (ProtoList) entries;
            int size = entries.size();
            for (Object element : rawElements) {
                if (element == null) {
                    int index = lazyStrings.size() - size;
                    String error = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
                    int last = lazyStrings.size();
                    while (--last >= size) {
                        lazyStrings.remove(last);
                    }
                    throw new NullPointerException(error);
                }
                if (element instanceof ByteStringBase) {
                    lazyStrings.add((ByteStringBase) element);
                    continue;
                }
                lazyStrings.add((String) element);
            }
        } else if (arrayList instanceof Marker3) {
            entries.addAll(arrayList);
        } else {
            // Pre-sizing an ArrayList target for existing plus new entries avoids repeated growth
            // while appending.
            if (entries instanceof ArrayList) {
                ArrayList entryList = (ArrayList) entries;
                int size = entries.size();
                entryList.ensureCapacity(arrayList.size() + size);
            }
            // size marks where the new run starts, and the index reported for a null is relative
            // to it; for example, with 4 existing entries and a null as the third new element,
            // index 2 is reported and entries 5 and 4 are removed.
            int size = entries.size();
            for (Object element : arrayList) {
                if (element == null) {
                    int index = entries.size() - size;
                    String error = new StringBuilder(37).append("Element at index ").append(index).append(" is null.").toString();
                    int last = entries.size();
                    while (--last >= size) {
                        entries.remove(last);
                    }
                    throw new NullPointerException(error);
                }
                entries.add(element);
            }
        }
        int secondCount = AdLog.readStatistic(sQLiteDatabase, 1);
        if (builder.isBuilt) {
            builder.ensureMutable();
            builder.isBuilt = false;
        }
        OfflineSignals secondTarget = (OfflineSignals) builder.instance;
        secondTarget.presentFields |= 2;
        secondTarget.secondCount = secondCount;
        long now = ServiceLocator.instance.preferences.now();
        if (builder.isBuilt) {
            builder.ensureMutable();
            builder.isBuilt = false;
        }
        OfflineSignals timeTarget = (OfflineSignals) builder.instance;
        timeTarget.presentFields |= 4;
        timeTarget.timestamp = now;
        // Statistic 2 is read as a cursor: with no rows storedTime stays 0, otherwise the value
        // column of the first row is used.
        Cursor statCursor = AdLog.queryStatistic(sQLiteDatabase, 2);
        long latestSuccess = 0;
        long storedTime = 0L;
        if (statCursor.getCount() > 0) {
            statCursor.moveToNext();
            storedTime = 0 + statCursor.getLong(statCursor.getColumnIndexOrThrow("value"));
        }
        statCursor.close();
        if (builder.isBuilt) {
            builder.ensureMutable();
            builder.isBuilt = false;
        }
        OfflineSignals storedTarget = (OfflineSignals) builder.instance;
        storedTarget.presentFields |= 32;
        storedTarget.storedTime = storedTime;
        // The message is built here, from values read before the update below, so writing the
        // last-success time does not change it.
        OfflineSignals signals = (OfflineSignals) (LiteMessage) builder.build();
        // Finds the largest time among entries with status ENUM_TRUE; an unknown status number is
        // treated as ENUM_FALSE and ignored. For example, true entries at 50 and 80 plus a false
        // entry at 90 give 80.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            OfflineSignals.Entry entry = (OfflineSignals.Entry) it.next();
            TriState status = TriState.forNumber(entry.status);
            if (status == null) {
                status = TriState.ENUM_FALSE;
            }
            if (status == TriState.ENUM_TRUE && entry.time > latestSuccess) {
                latestSuccess = entry.time;
            }
        }
        // latestSuccess starts at 0 and only grows, so the last_successful_request_time row is
        // updated only when some true entry has a positive time.
        if (latestSuccess != 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(latestSuccess));
            sQLiteDatabase.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
        // The signals are submitted first, then the request-info message, then the OFFLINE_UPLOAD
        // event.
        contextBundle.executor.modify(new SignalsUpdate(signals));
        ProtobufMessage protobufMessage = new ProtobufMessage();
        protobufMessage.firstSequence = contextBundle.loader.majorVersion;
        protobufMessage.recoveryGeneration = contextBundle.loader.minorVersion;
        // The two sequence fields copy the loader's major and minor version numbers; salt is 0 for
        // a debug loader and 2 otherwise.
        protobufMessage.salt = contextBundle.loader.isDebug ? 0 : 2;
        contextBundle.executor.modify(new RequestInfoUpdate(protobufMessage));
        contextBundle.executor.record(AdEventType.OFFLINE_UPLOAD);
        // Every content row is deleted, including any that failed to parse, and only after the
        // message has been handed to the executor.
        sQLiteDatabase.delete("offline_signal_contents", null, null);
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("value", (Integer) 0);
        // Both request counters are set to 0 by name; these updates touch no other statistics
        // rows.
        sQLiteDatabase.update("offline_signal_statistics", contentValues2, "statistic_name = ?", new String[]{"failed_requests"});
        ContentValues contentValues3 = new ContentValues();
        contentValues3.put("value", (Integer) 0);
        sQLiteDatabase.update("offline_signal_statistics", contentValues3, "statistic_name = ?", new String[]{"total_requests"});
        return null;
    }
}
