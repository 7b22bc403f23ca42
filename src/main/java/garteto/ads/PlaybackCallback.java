package garteto.ads;

/**
 * Provides callbacks that happen when playback state changes.
 */
public interface PlaybackCallback {

  
  void onCompleted(boolean wasFullscreen, long mediaDurationMillis);

  
  void onError(String reason, Exception e);

  
  void onProgress(int timeMillis, int totalTimeMillis);

  /**
   * Reports a status update.
   *
   * @param status type of status update that occurred
   */
  void onStatus(int status);
}
