/*
 * Decodes an audio file into 16-bit PCM in memory with MediaExtractor and MediaCodec, then
 * summarizes it in blocks of 1024 frames for waveform display. open checks the file and its
 * extension, selects the first audio track, and feeds compressed samples to the codec while
 * copying its output into a ByteBuffer that grows as needed. Progress goes through the listener,
 * which open casts to AudioCutterCallback so it can move that activity's progress dialog and read
 * its cancel flag. After decoding it derives sampleCount and an estimated bitrate, then fills the
 * per-block amplitude, duration and offset arrays, and leaves pcmShorts rewound for callers.
 */
package garteto.audio;

import android.app.ProgressDialog;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.AudioCutterActivity;

import garteto.listeners.AudioCutterCallback;

public class AudioDecoder {

    /**
     * Empty marker type: open casts any non-null listener to AudioCutterCallback, so any other
     * implementation fails with ClassCastException once the first sample is queued.
     */
    public interface ProgressListener {

    }

    public ProgressListener listener = null;
    public File file = null;

    public String extension;
    public int channelCount;
    public int sampleRate;
    public int sampleCount;
    public int bitrate;
    public int blockCount;
    /**
     * One entry per block of 1024 frames. The duration and offset arrays hold byte sizes and
     * positions in the compressed file, estimated from the bitrate.
     */
    public int[] maxAmplitudes;
    public int[] blockDuration;
    public int[] blockOffsets;
    /**
     * File length cast to int, so it is valid only for files under 2 GiB; used for the progress
     * fraction, buffer growth and the bitrate.
     */
    public int fileSize;

    /**
     * pcmBuffer holds the raw decoded bytes and is written sequentially during decoding; pcmShorts
     * is a little-endian short view over it, created after decoding ends.
     */
    public ShortBuffer pcmShorts;
    public ByteBuffer pcmBuffer;

    /**
     * Inner, non-static class, so open has to create it through an instance as decoder.new.
     */
    public class DecodeException extends Exception {
        public DecodeException(String message) {
            super(message);
        }
    }

    /**
     * Returns null for names with no extension or an unsupported one, and throws
     * FileNotFoundException for a missing file. If the activity cancels, it returns early with
     * sampleCount still 0 and pcmShorts and the block arrays null.
     */
    public static AudioDecoder open(String filename, ProgressListener progress) throws FileNotFoundException, IOException, DecodeException {
        int trackCount;
        // Starting PCM capacity of 1 MiB; the decode loop grows the buffer when a chunk does not
        // fit.
        int textureBufferSize = 1024 * 1024;
        File file = new File(filename);
        if (!file.exists()) {
            throw new FileNotFoundException(filename);
        }
        // The check ignores case and uses only the last dot-separated part, so "Song.MP3" is
        // accepted as "mp3".
        String[] nameComponents = file.getName().toLowerCase().split("\\.");
        if (nameComponents.length < 2) {
            return null;
        }

        if (!Arrays.asList("mp3", "wav", "amr", "aac", "m4a", "ogg", "flac").contains(nameComponents[nameComponents.length - 1])) {
            return null;
        }
        AudioDecoder decoder = new AudioDecoder();

        decoder.listener = progress;
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {

        decoder.file = file;

        String[] strFileArray = decoder.file.getPath().split("\\.");
        // Taken from the path without lowercasing, so it keeps its original case, such as "MP3".
        decoder.extension = strFileArray[strFileArray.length - 1];
        decoder.fileSize = (int) decoder.file.length();
        extractor.setDataSource(decoder.file.getPath());
        int trackIndex = 0;
        trackCount = extractor.getTrackCount();
        MediaFormat format = null;
        // Selects the first track whose MIME type starts with "audio/"; if none matches, the loop
        // ends with trackIndex equal to trackCount.
        while (true) {
            if (trackIndex >= trackCount) {
                break;
            }
            format = extractor.getTrackFormat(trackIndex);
            if (format.getString("mime").startsWith("audio/")) {
                extractor.selectTrack(trackIndex);
                break;
            }
            trackIndex++;
        }
        if (trackIndex == trackCount) {
            throw decoder.new DecodeException("No audio track found in " + decoder.file);
        }
        decoder.channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        decoder.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        long long_duration = format.getLong(MediaFormat.KEY_DURATION);
        float audioSecond = ((float) long_duration) / 1000000.0f;
        // Expected frame count, rounded: 44100 Hz over 2.5 s gives 110250. The decode loop stops
        // once this many frames are decoded.
        int duration = (int) ((decoder.sampleRate * audioSecond) + 0.5f);
        codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        codec.configure(format, (Surface) null, (MediaCrypto) null, 0);
        codec.start();
        // Uses the buffer-array API; the output array is fetched again when
        // INFO_OUTPUT_BUFFERS_CHANGED is reported.
        ByteBuffer[] codecInputBuffers = codec.getInputBuffers();
        ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        byte[] tempBuffer = null;
        int tempBufferSize = 0;
        int readPos = 0;
        boolean inputEOS = false, firstSkipped = true;
        decoder.pcmBuffer = ByteBuffer.allocate(textureBufferSize);
        while (true) {
            // Each pass offers input and then drains output, using 100 µs timeouts so that neither
            // side blocks the other.
            int bufIndex = codec.dequeueInputBuffer(100);
            if (!inputEOS && bufIndex >= 0) {
                int size = extractor.readSampleData(codecInputBuffers[bufIndex], 0);
                // A leading 2-byte AAC sample is skipped instead of being queued
                if (firstSkipped && format.getString(MediaFormat.KEY_MIME).equals("audio/mp4a-latm") && size == 2) {
                    // The skipped bytes still count toward readPos for progress. Because
                    // firstSkipped is cleared after the first input buffer is handled, only the
                    // very first sample is checked.
                    extractor.advance();
                    readPos += size;
                } else if (size < 0) {
                    // A negative size means the extractor is exhausted; an empty buffer carrying
                    // the end-of-stream flag is queued, and inputEOS stops any further input.
                    codec.queueInputBuffer(bufIndex, 0, 0, -1, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    inputEOS = true;
                } else {
                    long presentationTimeUs = extractor.getSampleTime();
                    codec.queueInputBuffer(bufIndex, 0, size, presentationTimeUs, 0);
                    extractor.advance();
                    readPos += size;
                    if (decoder.listener != null) {
                        // Fraction of compressed bytes read: 2,500,000 of 10,000,000 with a dialog
                        // maximum of 100 sets the progress to 25.
                        double fraction = ((float) readPos) / decoder.fileSize;
                        AudioCutterCallback callback = (AudioCutterCallback) decoder.listener;
                        long now = System.currentTimeMillis();
                        AudioCutterActivity activity = callback.activity;
                        // Update the progress dialog at most every 100 ms
                        if (now - activity.loadingLastUpdateTime > 100L) {
                            ProgressDialog progressDialog = activity.progressDialog;
                            double max = progressDialog.getMax();
                            progressDialog.setProgress((int) (max * fraction));
                            callback.activity.loadingLastUpdateTime = now;
                        }
                        // When the activity clears loadingKeepGoing, the extractor and codec are
                        // released here and the partly filled decoder is returned.
                        if (!callback.activity.loadingKeepGoing) {
                            extractor.release();
                            codec.stop();
                            codec.release();
                            return decoder;
                        }
                    }
                }
                firstSkipped = false;
            }
            int outputBufIndex = codec.dequeueOutputBuffer(info, 100);
            if (outputBufIndex >= 0 && info.size > 0) {
                // The temporary buffer is replaced only when a larger output chunk arrives;
                // otherwise it is reused.
                if (tempBufferSize < info.size) {
                    tempBufferSize = info.size;
                    tempBuffer = new byte[tempBufferSize];
                }
                codecOutputBuffers[outputBufIndex].get(tempBuffer, 0, info.size);
                codecOutputBuffers[outputBufIndex].clear();

                if (decoder.pcmBuffer.remaining() < info.size) {
                    int position = decoder.pcmBuffer.position();
                    // Estimate the total decoded size from the share of the file read so far
                    int newSize = (int) (decoder.fileSize * 1.0 / readPos * position * 1.2);
                    // With fileSize 10,000,000, readPos 2,000,000 and position 1,048,576 the
                    // estimate is 6,291,456. With a 4096-byte chunk the 5,242,880 bytes of
                    // headroom are less than 4096 + 5 MiB, so newSize becomes 1,048,576 + 4096 +
                    // 5,242,880 = 6,295,552.
                    if (newSize - position < info.size + 5 * (1024 * 1024)) {
                        newSize = position + info.size + 5 * (1024 * 1024);
                    }
                    ByteBuffer newDecodedBytes = null;
                    // Up to ten allocation attempts; if all of them fail, the outer decode loop
                    // ends and the data decoded so far is kept.
                    int retry = 10;
                    while (retry > 0) {
                        try {
                            newDecodedBytes = ByteBuffer.allocate(newSize);
                            break;
                        } catch (OutOfMemoryError oom) {
                            retry--;
                        }
                    }
                    if (retry == 0) {
                        break;
                    }
                    // The limit is still the capacity, so after the rewind the whole old buffer is
                    // copied, and then the write position is restored.
                    decoder.pcmBuffer.rewind();
                    newDecodedBytes.put(decoder.pcmBuffer);
                    decoder.pcmBuffer = newDecodedBytes;
                    decoder.pcmBuffer.position(position);
                }
                decoder.pcmBuffer.put(tempBuffer, 0, info.size);
                // The output buffer goes back to the codec only after its bytes have been copied
                // out.
                codec.releaseOutputBuffer(outputBufIndex, false);
            } else if (outputBufIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                codecOutputBuffers = codec.getOutputBuffers();
            }
            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                break;
            }
            // Also stops once the decoded frames (two bytes per channel each) reach the expected
            // count, which can happen before the codec signals end of stream.
            if (decoder.pcmBuffer.position() / (decoder.channelCount * 2) >= duration) {
                break;
            }
        }
        // Bytes per frame is channelCount * 2: 441,000 bytes of stereo give 110,250 frames.
        decoder.sampleCount = decoder.pcmBuffer.position() / (decoder.channelCount * 2);
        decoder.pcmBuffer.rewind();
        decoder.pcmBuffer.order(ByteOrder.LITTLE_ENDIAN);
        decoder.pcmShorts = decoder.pcmBuffer.asShortBuffer();

        float size = decoder.fileSize * 8;
        // Bitrate in kbit/s is the file's bits divided by its length in seconds: 4,000,000 bytes,
        // 44100 Hz and 8,820,000 frames (200 s) give 160. With zero frames the float division
        // gives infinity and the cast yields Integer.MAX_VALUE.
        decoder.bitrate = (int) ((float) decoder.sampleRate / decoder.sampleCount * size / 1000.0f);

        extractor.release();
        codec.stop();
        codec.release();
        } catch (IOException | DecodeException | RuntimeException e) {
            extractor.release();
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
        // Rounds up: 2500 frames give 3 blocks, and the last one is partial.
        decoder.blockCount = decoder.sampleCount / 1024;
        if (decoder.sampleCount % 1024 != 0) {
            decoder.blockCount++;
        }
        decoder.maxAmplitudes = new int[decoder.blockCount];
        decoder.blockDuration = new int[decoder.blockCount];
        decoder.blockOffsets = new int[decoder.blockCount];
        // Compressed bytes per block: 1024 / 44100 s × (160 × 1000 / 8 = 20000 bytes/s) ≈ 464.
        int calculatedBlockDuration = (int) ((float) 1024 / decoder.sampleRate * (decoder.bitrate * 1000 / 8));
        for (int i = 0; i < decoder.blockCount; i++) {
            int max = -1;
            int sum;
            int current;
            // Each step reads one frame and averages its absolute channel values. Once pcmShorts
            // is exhausted the sums are 0, so a partial final block is padded with silence; max
            // starts at -1 so the first sum always replaces it.
            for (current = 0; current < 1024; current++) {
                sum = 0;
                for (int c = 0; c < decoder.channelCount; c++) {
                    if (decoder.pcmShorts.remaining() > 0) {
                        sum += Math.abs(decoder.pcmShorts.get());
                    }
                }
                sum /= decoder.channelCount;
                if (max < sum) {
                    max = sum;
                }
            }
            // The square root compresses the range: a peak of 10000 is stored as 100, and 32767 as
            // 181.
            decoder.maxAmplitudes[i] = (int) Math.sqrt(max);
            decoder.blockDuration[i] = calculatedBlockDuration;
            // Offset of block i: with 44100 Hz and 160 kbit/s, block 3 is at 1024 / 44100 × 60000
            // ≈ 1393 bytes.
            decoder.blockOffsets[i] = (int) ((float) 1024 / decoder.sampleRate * ((decoder.bitrate * 1000 / 8) * (i)));

        }
        // Rewound so callers read the samples from the start.
        decoder.pcmShorts.rewind();
        return decoder;
    }
}
