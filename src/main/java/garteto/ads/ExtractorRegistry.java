package garteto.ads;

import android.util.SparseArray;

/**
 * The extractors of a media period, by track id; all are released with the period.
 */
public final class ExtractorRegistry {
    public final SparseArray<SampleExtractor> extractors = new SparseArray<>();
}
