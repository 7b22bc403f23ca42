/*
 * Merges several child periods into one. prepare fans out to every source, and onPrepared counts
 * the replies down, then concatenates their track groups and notifies the callback. selectTracks
 * routes each selection and existing stream to the source that owns it and records in an identity
 * map which source made each returned stream. It keeps only sources that got a selection as the
 * enabled children. Seeking, discarding, buffering and loading then act on those children, loading
 * through a CompositeLoader built over them. children and compositeTrack stay null until
 * selectTracks runs, so the methods that read them need it first.
 */
package garteto.ads;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;

public final class MultiSourceSampleStream implements EventListener2, ChildPeriod {
    /**
     * Sources that received at least one selection in the last selectTracks call.
     */
    public ChildPeriod[] children;
    public CompositeLoader compositeTrack;
    public EventListener2 callback;
    /**
     * Sources still to report onPrepared; prepare resets it to sources.length.
     */
    public int pendingCount;
    public final ChildPeriod[] sources;
    /**
     * Maps each stream returned by selectTracks to the index of the source that produced it, keyed
     * by identity.
     */
    public final IdentityHashMap<TimedEntry, Integer> streamToIndex;
    /**
     * Concatenation of all sources' track groups; null until the count in onPrepared reaches zero.
     */
    public TrackGroupArray trackGroup;

    public MultiSourceSampleStream(ChildPeriod... sources) {
        this.sources = sources;
        this.streamToIndex = new IdentityHashMap();
    }

    @Override
    public final void prepare(EventListener2 callback, long positionUs) {
        this.callback = callback;
        this.pendingCount = this.sources.length;
        for (ChildPeriod source : this.sources) {
            source.prepare(this, positionUs);
        }
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, TimedEntry[] streams, boolean[] streamResetFlags, long positionUs) {
        // First pass: for each slot, find the source owning its current stream and the source
        // owning its new selection, using -1 for none.
        int[] streamChildIndices = new int[selections.length];
        int[] selectionChildIndices = new int[selections.length];
        for (int i = 0; i < selections.length; i++) {
            // Each non-null incoming stream must be one returned by an earlier call, because its
            // owner is looked up in streamToIndex.
            streamChildIndices[i] = streams[i] == null ? -1 : this.streamToIndex.get(streams[i]).intValue();
            selectionChildIndices[i] = -1;
            if (selections[i] != null) {
                TrackGroup trackGroup = selections[i].getTrackGroup();
                for (int j = 0; j < this.sources.length; j++) {
                    // The first source whose track groups contain the selected group wins.
                    if (this.sources[j].getTrackGroups().indexOf(trackGroup) != -1) {
                        selectionChildIndices[i] = j;
                        break;
                    }
                }
            }
        }
        // The map is rebuilt below from the streams the sources return now.
        this.streamToIndex.clear();
        TimedEntry[] newStreams = new TimedEntry[selections.length];
        TimedEntry[] childStreams = new TimedEntry[selections.length];
        TrackSelection[] childSelections = new TrackSelection[selections.length];
        ArrayList enabledChildrenList = new ArrayList(this.sources.length);
        // Second pass: each source sees only the streams and selections routed to it, with every
        // other slot null; the scratch arrays are reused per source, while the flag arrays are
        // shared by all sources.
        for (int i = 0; i < this.sources.length; i++) {
            for (int j = 0; j < selections.length; j++) {
                childStreams[j] = streamChildIndices[j] == i ? streams[j] : null;
                childSelections[j] = selectionChildIndices[j] == i ? selections[j] : null;
            }
            long selectPositionUs = this.sources[i].selectTracks(childSelections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
            // The first source's returned position becomes the target, and each later source must
            // match it: if source 0 turns 5000 into 4000, the others must also return 4000.
            if (i == 0) {
                positionUs = selectPositionUs;
            } else if (selectPositionUs != positionUs) {
                throw new IllegalStateException("Children enabled at different positions");
            }
            boolean enabledChild = false;
            for (int j = 0; j < selections.length; j++) {
                if (selectionChildIndices[j] == i) {
                    // A source given a selection must return a stream for that slot, and a source
                    // whose old stream was not reselected must have cleared it.
                    AdLog.checkState(childStreams[j] != null);
                    newStreams[j] = childStreams[j];
                    this.streamToIndex.put(childStreams[j], Integer.valueOf(i));
                    enabledChild = true;
                } else if (streamChildIndices[j] == i) {
                    AdLog.checkState(childStreams[j] == null);
                }
            }
            // Only sources with a selection join children, so seek, discard and load calls skip
            // idle sources.
            if (enabledChild) {
                enabledChildrenList.add(this.sources[i]);
            }
        }
        // The results replace the caller's streams array in place.
        System.arraycopy(newStreams, 0, streams, 0, newStreams.length);
        this.children = (ChildPeriod[]) enabledChildrenList.toArray(new ChildPeriod[0]);
        this.compositeTrack = new CompositeLoaderImpl(this.children);
        return positionUs;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.trackGroup;
    }

    @Override
    public final void maybeThrowPrepareError() throws IOException {
        for (ChildPeriod source : this.sources) {
            source.maybeThrowPrepareError();
        }
    }

    @Override
    public final long readDiscontinuity() {
        // Only the first source may report a discontinuity; any other source returning something
        // other than -9223372036854775807L, the value checked here for none, causes a throw.
        long positionUs = this.sources[0].readDiscontinuity();
        for (int i = 1; i < this.sources.length; i++) {
            if (this.sources[i].readDiscontinuity() != -9223372036854775807L) {
                throw new IllegalStateException("Child reported discontinuity");
            }
        }
        // When source 0 jumped, every other enabled child seeks to that position and must land on
        // it exactly.
        if (positionUs != -9223372036854775807L) {
            for (ChildPeriod childPeriod : this.children) {
                if (childPeriod != this.sources[0] && childPeriod.seekToUs(positionUs) != positionUs) {
                    throw new IllegalStateException("Children seeked to different positions");
                }
            }
        }
        return positionUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        // Takes the minimum over the children and ignores those reporting Long.MIN_VALUE; children
        // at 3000, MIN_VALUE and 5000 give 3000, and if none count the result is Long.MIN_VALUE.
        long bufferedPositionUs = Long.MAX_VALUE;
        for (ChildPeriod childPeriod : this.children) {
            long rendererBufferedPositionUs = childPeriod.getBufferedPositionUs();
            if (rendererBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, rendererBufferedPositionUs);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public final long seekToUs(long positionUs) {
        // The first enabled child may adjust the target, and the rest must reach that adjusted
        // value exactly; at least one enabled child is needed.
        positionUs = this.children[0].seekToUs(positionUs);
        for (int i = 1; i < this.children.length; i++) {
            if (this.children[i].seekToUs(positionUs) != positionUs) {
                throw new IllegalStateException("Children seeked to different positions");
            }
        }
        return positionUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        for (ChildPeriod child : this.children) {
            child.discardBuffer(positionUs);
        }
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return this.compositeTrack.continueLoading(positionUs);
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.compositeTrack.getNextLoadPositionUs();
    }

    @Override
    public final void onPrepared(ChildPeriod childPeriod) {
        this.pendingCount--;
        // The merge runs when the countdown reaches zero or below.
        if (this.pendingCount <= 0) {
            // Sums the group counts to size the array, then copies each source's groups in source
            // order: sources with 2 and 1 groups fill slots 0–1 and then 2.
            int totalTrackGroupCount = 0;
            for (ChildPeriod source : this.sources) {
                totalTrackGroupCount += source.getTrackGroups().length;
            }
            TrackGroup[] trackGroupArray = new TrackGroup[totalTrackGroupCount];
            ChildPeriod[] sourceArray = this.sources;
            int sourceCount = sourceArray.length;
            int sourceIndex = 0;
            totalTrackGroupCount = 0;
            while (sourceIndex < sourceCount) {
                TrackGroupArray trackGroups = sourceArray[sourceIndex].getTrackGroups();
                int groupCount = trackGroups.length;
                int trackIndex = 0;
                while (trackIndex < groupCount) {
                    int next = totalTrackGroupCount + 1;
                    trackGroupArray[totalTrackGroupCount] = trackGroups.tracks[trackIndex];
                    trackIndex++;
                    totalTrackGroupCount = next;
                }
                sourceIndex++;
            }
            this.trackGroup = new TrackGroupArray(trackGroupArray);
            this.callback.onPrepared(this);
        }
    }

    @Override
    public final void onContinueLoadingRequested(CompositeLoader source) {
        // Load requests are forwarded only once preparation has produced the merged track groups.
        if (this.trackGroup != null) {
            this.callback.onContinueLoadingRequested(this);
        }
    }
}
