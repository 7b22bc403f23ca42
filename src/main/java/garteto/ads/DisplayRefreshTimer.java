/*
 * Derives frame-timing constants from the default display's refresh rate: the vsync period in
 * nanoseconds and a frame deadline at 80% of it. With no default display, isEnabled is false, the
 * sampler is null and both values are -1. isJank compares two intervals, one measured from
 * startTime and the other from anchorTime.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class DisplayRefreshTimer
{
    public long anchorTime;
    public final long frameDeadline;
    public long frameStart;
    public final boolean isEnabled;
    public long lastCpuTime;
    public long lastFrameTime;
    public long lastTime;
    public final FrameSampler sampler;
    public boolean supported;
    public long startTime;
    public final long vsyncPeriod;
    
    public DisplayRefreshTimer(final Context context) {
        final WindowManager windowManager = (WindowManager)context.getSystemService("window");
        double refreshRate;
        if (windowManager.getDefaultDisplay() != null) {
            refreshRate = windowManager.getDefaultDisplay().getRefreshRate();
        }
        else {
            refreshRate = -1.0;
        }
        // A reported rate of exactly -1 disables timing in the same way as a missing display.
        final boolean b = refreshRate != -1.0;
        this.isEnabled = b;
        if (b) {
            this.sampler = FrameSampler.DEFAULT;
            // Example: 60 Hz gives 1e9 / 60 = 16,666,666 ns, so the deadline is 16,666,666 × 80 /
            // 100 = 13,333,332 ns.
            this.vsyncPeriod = (long)(1.0E9 / refreshRate);
            // Deadline is 80% of the vsync period
            this.frameDeadline = this.vsyncPeriod * 80L / 100L;
        }
        else {
            this.sampler = null;
            this.vsyncPeriod = -1L;
            this.frameDeadline = -1L;
        }
    }
    
    // True when the two elapsed times drift apart by more than 20 ms
    public final boolean isJank(final long n, final long n2) {
        // Example: if n2 - startTime is 50,000,000 ns and n - anchorTime is 25,000,000 ns, the gap
        // of 25,000,000 exceeds 20,000,000, so the result is true.
        return Math.abs(n2 - this.startTime - (n - this.anchorTime)) > 20000000L;
    }
}
