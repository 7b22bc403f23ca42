/*
 * Picks the first extractor in a fixed array that recognizes the input stream, caches that choice,
 * and initializes it with the shared output. Later sniff calls return the cached extractor without
 * reading any input. If no extractor matches, it throws an exception that describes every
 * candidate and carries the source URI.
 */
package garteto.ads;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

import garteto.utils.AppUtils;

public final class ExtractorSelector {

    /**
     * Stays null until a sniff succeeds; after that it is never cleared.
     */
    public SampleExtractor selected;

    public final SampleExtractor[] extractors;

    public final ExtractorOutput output;

    public ExtractorSelector(SampleExtractor[] extractors, ExtractorOutput output) {
        this.extractors = extractors;
        this.output = output;
    }

    public final SampleExtractor sniff(ExtractorInputStream extractorInput, Uri uri) throws IOException, InterruptedException {
        SampleExtractor extractor;
        if (selected != null) {
            return selected;
        }
        SampleExtractor[] sampleExtractorArr = extractors;
        int length = sampleExtractorArr.length;
        int i = 0;
        // Extractors are tried in array order and the first one whose sniff returns true wins, so
        // earlier entries take priority.
        while (i < length) {
            SampleExtractor sampleExtractor = sampleExtractorArr[i];
            // After each attempt, whether it matched, failed or hit end of input, the peek
            // position is reset to 0, so the next extractor or the chosen one starts at the
            // beginning; this requires the input to be a DefaultExtractorInput.
            try {
                if (sampleExtractor.sniff(extractorInput)) {
                    selected = sampleExtractor;
                    break;
                }
            } catch (EOFException e) {
                // Input too short for this extractor; try the next one
            } finally {
                ((DefaultExtractorInput) extractorInput).peekPosition = 0;
            }
            i++;
        }
        extractor = selected;
        if (extractor == null) {
            String describe = Util.describe(extractors);
            String str = "None of the available extractors (";
            throw new UnrecognizedStreamException(AppUtils.joinThreeStrings(AppUtils.stringLengthPlus(describe, 58), str, describe, ") could read the stream."), uri);
        }
        // init runs only when an extractor is first selected, because calls that find a cached
        // selection return earlier.
        extractor.init(output);
        return selected;
    }
}
