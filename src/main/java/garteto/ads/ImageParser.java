package garteto.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Collects the images of a native ad from their futures, in order, leaving out the entries that
 * resolved to no image.
 */
public final class ImageParser implements Converter<List, List<NativeAdImageStub>> {
    public static final ImageParser INSTANCE = new ImageParser();

    @Override
    public final List<NativeAdImageStub> convert(List futures) {
        List<NativeAdImageStub> images = new ArrayList<>();
        for (Object future : futures) {
            NativeAdImageStub image = (NativeAdImageStub) AdLog.await((Future<?>) future);
            if (image != null) {
                images.add(image);
            }
        }
        return images;
    }
}
