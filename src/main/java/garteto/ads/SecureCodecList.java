/*
 * Lists MediaCodecInfo entries from a MediaCodecList built with requestedFlag, loading the array
 * on the first getCodecCount or getCodecInfoAt call and reusing it afterward. A codec counts as
 * supported when its capabilities report secure-playback, and every codec is reported as hardware
 * accelerated.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

@TargetApi(21)
public final class SecureCodecList
  implements CodecLister
{
  public MediaCodecInfo[] codecInfos;
  public final int requestedFlag;
  
  public SecureCodecList(boolean paramBoolean)
  {
    // true becomes 1, MediaCodecList.ALL_CODECS, and false becomes 0, REGULAR_CODECS.
    this.requestedFlag = paramBoolean ? 1 : 0;
  }
  
  @Override
  public final boolean supportsCodec(String paramString, MediaCodecInfo.CodecCapabilities paramCodecCapabilities)
  {
    // The codec name is ignored, and only the capability flag decides the result.
    return paramCodecCapabilities.isFeatureSupported("secure-playback");
  }
  
  @Override
  public final int getCodecCount()
  {
    if (this.codecInfos == null) {
      this.codecInfos = new MediaCodecList(this.requestedFlag).getCodecInfos();
    }
    return this.codecInfos.length;
  }
  
  @Override
  public final MediaCodecInfo getCodecInfoAt(int paramInt)
  {
    if (this.codecInfos == null) {
      this.codecInfos = new MediaCodecList(this.requestedFlag).getCodecInfos();
    }
    return this.codecInfos[paramInt];
  }
  
  @Override
  public final boolean isHardwareAccelerated()
  {
    return true;
  }
}
