package garteto.ads;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

@TargetApi(18)
public class FreeDiskSpaceProbe
  extends SpaceProbe
{
  // Free space on the data partition in KiB, or -1 when disabled.
  @Override
  public final long measure()
  {
    if (!((Boolean)AdsComponents.INSTANCE.analytics.getValue(ConfigKeys.FREE_DISK_ENABLED)).booleanValue()) {
      return -1L;
    }
    return new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes() / 1024L;
  }
  
  @Override
  public final int getTypeId()
  {
    return 14;
  }
}
