/*
 * Ring buffer of sample metadata (time, flags, byte position, size, key, format) held in parallel
 * arrays. append fills it, and readData, advanceTo and consumeNext drain it. readIndex marks the
 * oldest queued entry, writeIndex the next free slot, and queued the count between them, while
 * totalRead counts all entries consumed. A non-null format must be set before appending, and when
 * the ring fills the arrays grow and are unwrapped. All methods synchronize on the queue.
 */
package garteto.ads;

public final class PacketQueue {
    /**
     * Slot count of every parallel array; it starts at 1000 and grows by 1000 each time the ring
     * fills.
     */
    public int capacity = 1000;
    public int queued;
    public int[] offsets = new int[this.capacity];
    public long[] positions = new long[this.capacity];
    public long[] timestamps = new long[this.capacity];
    public int[] flags = new int[this.capacity];
    public int totalRead;
    public int[] sizes = new int[this.capacity];
    public ByteArrayKey[] keys = new ByteArrayKey[this.capacity];
    public MediaFormat2[] formats = new MediaFormat2[this.capacity];
    public int writeIndex;
    /**
     * Largest timestamp handed out by readData. Starting at Long.MIN_VALUE lets Math.max adopt the
     * first real value.
     */
    public long largestDequeued = Long.MIN_VALUE;
    /**
     * Largest timestamp ever appended. advanceTo uses it to limit how far a seek may go without
     * toKeyframe.
     */
    public long largestQueued = Long.MIN_VALUE;
    public int readIndex;
    /**
     * True until setFormat receives a non-null format, and again after it receives null;
     * peekFormat then returns null.
     */
    public boolean noFormat = true;
    public MediaFormat2 upstreamFormat;
    /**
     * Samples are dropped until the first one with flag bit 1 set arrives.
     */
    public boolean awaitingKeyFrame = true;

    public final synchronized boolean hasData() {
        return this.queued != 0;
    }

    public final synchronized long maxTimestamp() {
        return Math.max(this.largestDequeued, this.largestQueued);
    }

    public final synchronized MediaFormat2 peekFormat() {
        return this.noFormat ? null : this.upstreamFormat;
    }

    public final synchronized long consumeNext() {
        long j;
        if (hasData()) {
            // Index of the newest queued entry; e.g. capacity 1000, readIndex 998 and queued 5
            // give 2.
            int i = (this.readIndex + this.queued - 1) % this.capacity;
            this.readIndex = (this.readIndex + this.queued) % this.capacity;
            this.totalRead += this.queued;
            this.queued = 0;
            // Every queued entry is dropped at once. The result is the byte position just past the
            // newest entry, or -1 when the queue was empty.
            j = this.positions[i] + this.sizes[i];
        } else {
            j = -1;
        }
        return j;
    }

    public final synchronized int readData(FormatHolder formatHolder, DecoderBuffer decoderBuffer, boolean formatRequired, boolean loadingFinished, MediaFormat2 downstreamFormat, SampleInfo sampleInfo) {
        // Returns -5 after writing a format to formatHolder, -4 after filling decoderBuffer or
        // setting flags 4 once loading has finished, and -3 when neither happened.
        int i = -5;
        if (hasData()) {
            MediaFormat2 mediaFormat2 = this.formats[this.readIndex];
            // A format change comes first. When the caller requires a format or its format differs
            // from this entry's, only the format is reported and the entry stays queued.
            if (formatRequired || mediaFormat2 != downstreamFormat) {
                formatHolder.format = mediaFormat2;
            } else if (decoderBuffer.data == null) {
                // With no data buffer to fill, the entry stays queued.
                i = -3;
            } else {
                decoderBuffer.timeUs = this.timestamps[this.readIndex];
                decoderBuffer.flags = this.flags[this.readIndex];
                sampleInfo.size = this.sizes[this.readIndex];
                sampleInfo.offset = this.positions[this.readIndex];
                sampleInfo.encryptionKey = this.keys[this.readIndex];
                this.largestDequeued = Math.max(this.largestDequeued, decoderBuffer.timeUs);
                this.queued--;
                this.readIndex++;
                this.totalRead++;
                if (this.readIndex == this.capacity) {
                    this.readIndex = 0;
                }
                // nextOffset is the next entry's position, or just past this sample when the queue
                // is now empty.
                sampleInfo.nextOffset = this.queued > 0 ? this.positions[this.readIndex] : sampleInfo.offset + sampleInfo.size;
                i = -4;
            }
        } else if (loadingFinished) {
            decoderBuffer.flags = 4;
            i = -4;
        } else if (this.upstreamFormat == null || (!formatRequired && this.upstreamFormat == downstreamFormat)) {
            i = -3;
        } else {
            formatHolder.format = this.upstreamFormat;
        }
        return i;
    }

    public final synchronized long advanceTo(long timeUs, boolean toKeyframe) {
        long j = -1;
        // Seeks only forward through queued data. The target must not precede the oldest entry,
        // and it must not pass largestQueued unless toKeyframe is set.
        if (hasData() && timeUs >= this.timestamps[this.readIndex] && (timeUs <= this.largestQueued || toKeyframe)) {
            int i;
            int i2 = -1;
            int i3 = this.readIndex;
            // Find the last key frame at or before the requested time.
            for (i = 0; i3 != this.writeIndex && this.timestamps[i3] <= timeUs; i++) {
                if ((this.flags[i3] & 1) != 0) {
                    i2 = i;
                }
                i3++;
                i3 %= this.capacity;
            }
            // i2 counts entries skipped from readIndex. E.g. key frames at offsets 0 and 3, with
            // entries up to offset 5 at or before timeUs, give i2 = 3: three entries are dropped
            // and that key frame's position is returned. If no key frame qualifies, the result is
            // -1.
            if (i2 != -1) {
                this.readIndex = (this.readIndex + i2) % this.capacity;
                this.totalRead += i2;
                this.queued -= i2;
                j = this.positions[this.readIndex];
            }
        }
        return j;
    }

    public final synchronized boolean setFormat(MediaFormat2 format) {
        boolean z;
        // A null format hides upstreamFormat from peekFormat without clearing it. True is returned
        // only when a non-null format differs from the current one.
        if (format == null) {
            this.noFormat = true;
            z = false;
        } else {
            this.noFormat = false;
            if (Util.equal(format, this.upstreamFormat)) {
                z = false;
            } else {
                this.upstreamFormat = format;
                z = true;
            }
        }
        return z;
    }

    public final synchronized void append(long timeUs, int flags, long position, int size, ByteArrayKey key) {
        if (this.awaitingKeyFrame) {
            if ((flags & 1) != 0) {
                this.awaitingKeyFrame = false;
            } else {
                return;
            }
        }
        // Appending before any non-null format has been set fails this state check.
        AdLog.checkState(!this.noFormat);
        updateLargestQueued(timeUs);
        this.timestamps[this.writeIndex] = timeUs;
        this.positions[this.writeIndex] = position;
        this.sizes[this.writeIndex] = size;
        this.flags[this.writeIndex] = flags;
        this.keys[this.writeIndex] = key;
        this.formats[this.writeIndex] = this.upstreamFormat;
        this.offsets[this.writeIndex] = 0;
        this.queued++;
        if (this.queued == this.capacity) {
            // Full: grow by 1000 entries and unwrap the ring so it starts at index 0.
            int newCapacity = this.capacity + 1000;
            int[] newOffsets = new int[newCapacity];
            long[] newPositions = new long[newCapacity];
            long[] newTimestamps = new long[newCapacity];
            int[] newFlags = new int[newCapacity];
            int[] newSizes = new int[newCapacity];
            ByteArrayKey[] newKeys = new ByteArrayKey[newCapacity];
            MediaFormat2[] newFormats = new MediaFormat2[newCapacity];
            // When the ring is full, writeIndex equals readIndex. The tail from readIndex moves to
            // the front, and the wrapped part from 0 follows. E.g. capacity 1000 and readIndex 300
            // copy 700 entries, then 300, leaving the next free slot at 1000.
            int beforeWrap = this.capacity - this.readIndex;
            System.arraycopy(this.positions, this.readIndex, newPositions, 0, beforeWrap);
            System.arraycopy(this.timestamps, this.readIndex, newTimestamps, 0, beforeWrap);
            System.arraycopy(this.flags, this.readIndex, newFlags, 0, beforeWrap);
            System.arraycopy(this.sizes, this.readIndex, newSizes, 0, beforeWrap);
            System.arraycopy(this.keys, this.readIndex, newKeys, 0, beforeWrap);
            System.arraycopy(this.formats, this.readIndex, newFormats, 0, beforeWrap);
            System.arraycopy(this.offsets, this.readIndex, newOffsets, 0, beforeWrap);
            int afterWrap = this.readIndex;
            System.arraycopy(this.positions, 0, newPositions, beforeWrap, afterWrap);
            System.arraycopy(this.timestamps, 0, newTimestamps, beforeWrap, afterWrap);
            System.arraycopy(this.flags, 0, newFlags, beforeWrap, afterWrap);
            System.arraycopy(this.sizes, 0, newSizes, beforeWrap, afterWrap);
            System.arraycopy(this.keys, 0, newKeys, beforeWrap, afterWrap);
            System.arraycopy(this.formats, 0, newFormats, beforeWrap, afterWrap);
            System.arraycopy(this.offsets, 0, newOffsets, beforeWrap, afterWrap);
            this.positions = newPositions;
            this.timestamps = newTimestamps;
            this.flags = newFlags;
            this.sizes = newSizes;
            this.keys = newKeys;
            this.formats = newFormats;
            this.offsets = newOffsets;
            this.readIndex = 0;
            this.writeIndex = this.capacity;
            this.queued = this.capacity;
            this.capacity = newCapacity;
        } else {
            this.writeIndex++;
            if (this.writeIndex == this.capacity) {
                this.writeIndex = 0;
            }
        }
    }

    public final synchronized void updateLargestQueued(long largestQueuedTimestamp) {
        this.largestQueued = Math.max(this.largestQueued, largestQueuedTimestamp);
    }
}
