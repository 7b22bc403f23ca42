/*
 * Collects per-index measurement state from MeasurementEvent objects and turns it into one
 * FirstMessage for upload. recordEvent updates two bit sets, a latest-timestamp-per-index map (in
 * seconds) and a list of timestamps per index. buildRequest then writes the batch id, the
 * collecting flag and an optional previous batch into a FirstMessage, and builds a nested
 * SecondMessage from that state. Every direct write to a builder's instance is preceded by
 * copyOnWrite when isBuilt is set, so an already built message is never changed in place.
 */
package garteto.measurement;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.util.ArrayMap;
import garteto.measurement2.FirstEntry;
import garteto.measurement2.FirstMessage;
import garteto.measurement2.FlagSettings;
import garteto.measurement2.LongValueList;
import garteto.measurement2.InstallListener;
import garteto.measurement2.ProtoLists;
import garteto.measurement2.SecondEntry;
import garteto.measurement2.SecondMessage;

public final class BatchBuilder {
    public final UploadComponent owner;
    public String appId;
    /**
     * True for a fresh builder and false for one resumed from earlier state; buildRequest writes
     * it into the message as enabled_.
     */
    public boolean isCollecting;
    public BitSet measurementBits;
    public BitSet valueBits;
    public Map<Integer, Long> lastTimestamps;
    public Map<Integer, List<Long>> eventTimestamps;
    /**
     * Only the second constructor sets this; when it is non-null, buildRequest attaches it and may
     * carry its last timestamps forward.
     */
    public SecondMessage previousBatch;

    public BatchBuilder(UploadComponent context, String appId, ComparisonSwitchMap c) {
        this.owner = context;
        this.appId = appId;
        this.isCollecting = true;
        this.measurementBits = new BitSet();
        this.valueBits = new BitSet();
        this.lastTimestamps = new ArrayMap<>();
        this.eventTimestamps = new ArrayMap<>();
    }

    /**
     * Resumes from earlier state. The bit sets and lastTimestamps map are kept as the same objects
     * passed in, so later recordEvent calls update them directly. Each initial timestamp becomes a
     * one-element list.
     */
    public BatchBuilder(UploadComponent context, String appId, SecondMessage previous,
                        BitSet measurementBits, BitSet valueBits,
                        Map lastTimestamps, Map initialTimestamps,
                        ComparisonSwitchMap c) {
        this.owner = context;
        this.appId = appId;
        this.measurementBits = measurementBits;
        this.valueBits = valueBits;
        this.lastTimestamps = lastTimestamps;

        this.eventTimestamps = new ArrayMap<>();
        if (initialTimestamps != null) {
            for (Integer key : (Set<Integer>) initialTimestamps.keySet()) {
                List<Long> timestamps = new ArrayList<>();
                timestamps.add((Long) initialTimestamps.get(key));
                this.eventTimestamps.put(key, timestamps);
            }
        }
        this.isCollecting = false;
        this.previousBatch = previous;
    }

    public final void recordEvent(MeasurementEvent event) {
        int index = event.getIndex();

        Boolean valueFlag = event.collectionEnabled;
        // A null flag leaves the bit as it was; only a non-null flag overwrites it.
        if (valueFlag != null) {
            this.valueBits.set(index, valueFlag);
        }

        Boolean internalFlag = event.internalFlag;
        if (internalFlag != null) {
            this.measurementBits.set(index, internalFlag);
        }

        if (event.timestampMs != null) {
            Long current = this.lastTimestamps.get(index);
            // Milliseconds become whole seconds by integer division, e.g. 1999 ms gives 1. Only a
            // strictly later second replaces the stored value.
            long seconds = event.timestampMs / 1000L;
            if (current == null || seconds > current) {
                this.lastTimestamps.put(index, seconds);
            }
        }

        if (event.valueTimestampMs != null) {
            List<Long> timestamps = this.eventTimestamps.get(index);
            if (timestamps == null) {
                timestamps = new ArrayList<>();
                this.eventTimestamps.put(index, timestamps);
            }

            // With the flag on, the config feature on and a sampled event, the list is emptied
            // first, so it ends up holding only this event's timestamp. For example, [5, 9] plus
            // 12000 ms becomes [12].
            if (FlagSettings.isEnabled()
                && this.owner.serviceContext.config.isEnabled(this.appId, FeatureFlags.latestTimestampOnly)
                && event.isSampled()) {
                timestamps.clear();
            }

            timestamps.add(event.valueTimestampMs / 1000L);
        }
    }

    public final FirstMessage buildRequest(int batchId, List<Integer> skipIndices) {
        InstallListener.Builder firstBuilder = (FirstMessage.Builder) FirstMessage.defaultInstance.newBuilder();
        // Bit 1 marks the id as present; bit 8 below marks enabled_.
        if (firstBuilder.isBuilt) {
            firstBuilder.copyOnWrite();
            firstBuilder.isBuilt = false;
        }
        ((FirstMessage) firstBuilder.instance).bits |= 1;
        ((FirstMessage) firstBuilder.instance).id_ = batchId;

        boolean collecting = this.isCollecting;
        if (firstBuilder.isBuilt) {
            firstBuilder.copyOnWrite();
            firstBuilder.isBuilt = false;
        }
        FirstMessage firstInst = (FirstMessage) firstBuilder.instance;
        firstInst.bits |= 8;
        firstInst.enabled_ = collecting;

        SecondMessage previous = this.previousBatch;
        if (previous != null) {
            if (firstBuilder.isBuilt) {
                firstBuilder.copyOnWrite();
                firstBuilder.isBuilt = false;
            }
            FirstMessage.setSecond((FirstMessage) firstBuilder.instance, previous);
        }

        SecondMessage.Builder secondBuilder = (SecondMessage.Builder) SecondMessage.defaultInstance.newBuilder();

        // Measurement bits go into the message's "second" list and value bits into its "first"
        // list, each converted by BitSetConverter.toBytes.
        secondBuilder.addAllSecond(BitSetConverter.toBytes(this.measurementBits));

        secondBuilder.addAllFirst(BitSetConverter.toBytes(this.valueBits));

        // Build timestamp entries
        List<FirstEntry> firstEntries = null;
        // Each latest timestamp becomes a FirstEntry with the index as key (bit 1) and the seconds
        // as value (bit 2).
        if (this.lastTimestamps != null) {
            firstEntries = new ArrayList<>(this.lastTimestamps.size());
            Iterator<Integer> iter = this.lastTimestamps.keySet().iterator();
            while (iter.hasNext()) {
                int key = iter.next();
                InstallListener.Builder entryBuilder = (FirstEntry.Builder) FirstEntry.defaultInstance.newBuilder();
                if (entryBuilder.isBuilt) {
                    entryBuilder.copyOnWrite();
                    entryBuilder.isBuilt = false;
                }
                ((FirstEntry) entryBuilder.instance).bits |= 1;
                ((FirstEntry) entryBuilder.instance).key = key;

                long value = this.lastTimestamps.get(key);
                if (entryBuilder.isBuilt) {
                    entryBuilder.copyOnWrite();
                    entryBuilder.isBuilt = false;
                }
                FirstEntry entryInst = (FirstEntry) entryBuilder.instance;
                entryInst.bits |= 2;
                entryInst.value = value;

                firstEntries.add((FirstEntry) entryBuilder.build());
            }
        }

        if (secondBuilder.isBuilt) {
            secondBuilder.copyOnWrite();
            secondBuilder.isBuilt = false;
        }
        SecondMessage secondInst = secondBuilder.instance;
        // The ids_ list is swapped for a mutable copy before entries are appended.
        if (!secondInst.ids_.isModifiable()) {
            secondInst.ids_ = InstallListener.mutableCopy(secondInst.ids_);
        }
        ProtoLists.addAll(firstEntries, secondInst.ids_);

        List<SecondEntry> secondEntries;
        if (this.eventTimestamps == null) {
            secondEntries = Collections.emptyList();
        } else {
            secondEntries = new ArrayList<>(this.eventTimestamps.size());
            Iterator<Integer> iter = this.eventTimestamps.keySet().iterator();
            while (iter.hasNext()) {
                Integer key = iter.next();
                SecondEntry.Builder entryBuilder = (SecondEntry.Builder) SecondEntry.defaultInstance.newBuilder();
                entryBuilder.setKey(key);
                List<Long> timestamps = this.eventTimestamps.get(key);
                if (timestamps != null) {
                    // The stored lists are sorted in place, so this builder's own state is
                    // reordered too. An index with a null list yields an entry with a key but no
                    // values.
                    Collections.sort(timestamps);
                    entryBuilder.setValues(timestamps);
                }
                secondEntries.add((SecondEntry) entryBuilder.build());
            }
        }

        // Unless the flag is on, carry the last timestamp of each previous-batch entry over
        boolean mergeEnabled = FlagSettings.isEnabled()
                               && this.owner.serviceContext.config.isEnabled(this.appId, FeatureFlags.latestTimestampOnly);
        // Bit 4 of the first message's bits decides whether the previous batch is merged at all; a
        // null second_ falls back to the default instance.
        boolean prevHasSecond = (((FirstMessage) firstBuilder.instance).bits & 4) != 0;

        if (!mergeEnabled && prevHasSecond) {
            SecondMessage prevSecond = ((FirstMessage) firstBuilder.instance).second_;
            if (prevSecond == null) {
                prevSecond = SecondMessage.defaultInstance;
            }
            List<SecondEntry> prevEntries = prevSecond.values_;
            if (!prevEntries.isEmpty()) {
                List<SecondEntry> merged = new ArrayList<>(secondEntries);
                ArrayMap<Integer, Long> pending = new ArrayMap<>();

                // Records each previous entry's last value under its key. Entries with no key or
                // no values contribute nothing.
                for (SecondEntry prevEntry : prevEntries) {
                    if (prevEntry.hasKey() && prevEntry.valueCount() > 0) {
                        pending.put(prevEntry.key, prevEntry.valueAt(prevEntry.valueCount() - 1));
                    }
                }

                for (int i = 0; i < merged.size(); i++) {
                    SecondEntry entry = merged.get(i);
                    Integer key = entry.hasKey() ? Integer.valueOf(entry.key) : null;
                    // The key is removed before the skip check, so a skipped index is neither
                    // prepended here nor re-added after the loop. Its carried value is simply
                    // dropped.
                    Long pendingVal = pending.remove(key);
                    if (pendingVal == null) continue;
                    if (skipIndices != null && skipIndices.contains(entry.key)) continue;

                    List<Long> newValues = new ArrayList<>();
                    long firstVal = entry.valueAt(0);
                    // The carried value is prepended only if it is earlier than the current first
                    // value. For example, pending 100 with [120, 150] gives [100, 120, 150], while
                    // pending 130 gives [120, 150].
                    if (pendingVal < firstVal) {
                        newValues.add(pendingVal);
                    }
                    newValues.addAll(entry.values);

                    SecondEntry.Builder entryBuilder = entry.toBuilder();
                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    SecondEntry entryInst = entryBuilder.instance;
                    if (!entryInst.values.isModifiable()) {
                        entryInst.values = InstallListener.mutableCopy(entryInst.values);
                    }
                    // The old values are cleared because newValues already contains them; setting
                    // without clearing would risk listing them twice.
                    entryInst.values.clear();
                    entryBuilder.setValues(newValues);

                    SecondEntry replacement = (SecondEntry) entryBuilder.build();
                    merged.set(i, replacement);
                }

                // Keys still pending appeared only in the previous batch. Each becomes a new entry
                // holding just its carried value, appended after the current entries.
                Iterator<Integer> pendingIter = pending.keySet().iterator();
                while (pendingIter.hasNext()) {
                    int key = pendingIter.next();
                    SecondEntry.Builder entryBuilder = (SecondEntry.Builder) SecondEntry.defaultInstance.newBuilder();
                    entryBuilder.setKey(key);
                    // The key comes from pending's own key set, so a value is always found and
                    // unboxing it does not hit null.
                    long val = (Long) pending.getOrDefault(key, null);
                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    SecondEntry entryInst = entryBuilder.instance;
                    if (!entryInst.values.isModifiable()) {
                        entryInst.values = InstallListener.mutableCopy(entryInst.values);
                    }
                    ((LongValueList) entryInst.values).add(val);
                    merged.add((SecondEntry) entryBuilder.build());
                }

                secondEntries = merged;
            }
        }

        if (secondBuilder.isBuilt) {
            secondBuilder.copyOnWrite();
            secondBuilder.isBuilt = false;
        }
        SecondMessage secondInst2 = secondBuilder.instance;
        if (!secondInst2.values_.isModifiable()) {
            secondInst2.values_ = InstallListener.mutableCopy(secondInst2.values_);
        }
        ProtoLists.addAll(secondEntries, secondInst2.values_);

        if (firstBuilder.isBuilt) {
            firstBuilder.copyOnWrite();
            firstBuilder.isBuilt = false;
        }
        // The finished SecondMessage is nested into the first message, which is then built and
        // returned.
        FirstMessage.setFirst((FirstMessage) firstBuilder.instance, (SecondMessage) secondBuilder.build());
        return (FirstMessage) firstBuilder.build();
    }
}
