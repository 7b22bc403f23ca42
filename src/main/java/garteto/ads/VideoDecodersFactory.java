package garteto.ads;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Lists the device's video decoders: each decoder's name mapped to the video types it supports.
 */
public final class VideoDecodersFactory implements Callable<VideoDecodersJsonWriter> {
    public static final VideoDecodersFactory INSTANCE = new VideoDecodersFactory();

    private VideoDecodersFactory() {
    }

    @Override
    public final VideoDecodersJsonWriter call() {
        Map<String, Object> decoders = new HashMap<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            List<String> types = new ArrayList<>();
            for (String type : info.getSupportedTypes()) {
                if (type.startsWith("video/")) {
                    types.add(type);
                }
            }
            if (!types.isEmpty()) {
                decoders.put(info.getName(), types);
            }
        }
        return new VideoDecodersJsonWriter(decoders);
    }
}
