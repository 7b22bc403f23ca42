/*
 * Fans each StreamOutput call out to every wrapped channel in array order. track() gathers one
 * child period per channel into a MultiSourceSampleStream, and seekMap() expects that same object
 * back so it can hand each channel its own source by index. writeSample stores the caller's
 * callback and gives each channel a ChannelSlotCallback tagged with that channel's index.
 */
package garteto.ads;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class CompositeChannel
  implements StreamOutput
{
  public final ArrayList<StreamOutput> channelList;
  public final StreamOutput[] channels;
  public ChannelCallback callback;
  public final TimingRecord buffer = new TimingRecord();
  public ChannelFailure failure;
  public Key2 connection;
  public Object sharedState;
  public int activeIndex = -1;
  
  public CompositeChannel(StreamOutput... paramVarArgs)
  {
    this.channels = paramVarArgs;
    // channelList is a separate copy, so changing it leaves channels, which every forwarding loop
    // reads, unchanged.
    this.channelList = new ArrayList<>(Arrays.asList(paramVarArgs));
  }
  
  @Override
  public final void writeSample(SampleData paramSampleData, boolean paramBoolean, ChannelCallback paramChannelCallback)
  {
    this.callback = paramChannelCallback;
    int i = 0;
    while (i < this.channels.length)
    {
      // Each channel receives false for the flag, whatever value the caller passed.
      this.channels[i].writeSample(paramSampleData, false, new ChannelSlotCallback(this, i));
      i += 1;
    }
  }
  
  @Override
  public final void flush()
  {
    StreamOutput[] arrayOfStreamOutput = this.channels;
    int i = 0;
    int j = arrayOfStreamOutput.length;
    while (i < j)
    {
      arrayOfStreamOutput[i].flush();
      i += 1;
    }
  }
  
  @Override
  public final void endTracks()
    throws IOException
  {
    ChannelFailure localFailure = this.failure;
    if (localFailure != null) {
      // A recorded failure stops endTracks before any channel is reached, so no channel ends its
      // tracks once failure is set.
      throw localFailure;
    }
    StreamOutput[] arrayOfStreamOutput = this.channels;
    int i = 0;
    int j = arrayOfStreamOutput.length;
    while (i < j)
    {
      arrayOfStreamOutput[i].endTracks();
      i += 1;
    }
  }
  
  @Override
  public final ChildPeriod track(int paramInt, TrackInfo paramTrackInfo)
  {
    ChildPeriod[] arrayOfSeekMap = new ChildPeriod[this.channels.length];
    int i = 0;
    while (i < arrayOfSeekMap.length)
    {
      arrayOfSeekMap[i] = this.channels[i].track(paramInt, paramTrackInfo);
      i += 1;
    }
    return new MultiSourceSampleStream(arrayOfSeekMap);
  }
  
  @Override
  public final void seekMap(ChildPeriod paramSeekMap)
  {
    // Expects the MultiSourceSampleStream built by track(). Any other period fails the cast.
    MultiSourceSampleStream localStream = (MultiSourceSampleStream)paramSeekMap;
    int i = 0;
    while (i < this.channels.length)
    {
      // sources[i] lines up with channels[i] because track() filled the sources in the same order.
      this.channels[i].seekMap(localStream.sources[i]);
      i += 1;
    }
  }
}
