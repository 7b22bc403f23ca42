package garteto.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

/**
 * The audio cutter's waveform: one line a frame, as high as the frame's gain. The span to keep lies
 * between the start and end markers; a touch moves the nearer marker in whole seconds. The play
 * position shows as a line.
 */
public class WaveformView extends View {

    /**
     * Told when a marker has moved.
     */
    public interface SelectionListener {
        void onSelectionChanged(int startMs, int endMs);
    }

    public int[] gains;
    public int maxGain = 1;
    /** In ms; playbackMs is -1 while nothing plays. */
    public int durationMs, startMs, endMs, playbackMs = -1;
    /** Which marker the current touch moves. */
    public boolean movingStart;
    public SelectionListener listener;

    public Paint selectedPaint = new Paint(), unselectedPaint = new Paint(), overlayPaint = new Paint();
    public Paint borderPaint = new Paint(), indicatorPaint = new Paint();

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.waveform_selected));
        unselectedPaint.setColor(ContextCompat.getColor(context, R.color.waveform_unselected));
        overlayPaint.setColor(ContextCompat.getColor(context, R.color.waveform_unselected_bkgnd_overlay));
        borderPaint.setColor(ContextCompat.getColor(context, R.color.selection_border));
        borderPaint.setStrokeWidth(4);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.playback_indicator));
        indicatorPaint.setStrokeWidth(4);
    }

    /**
     * Shows the gains of frames of samplesPerFrame samples; the whole audio starts selected.
     */
    public void setWaveform(int[] gains, int samplesPerFrame, int numSamples, int sampleRate) {
        this.gains = gains;
        maxGain = 1;
        for (int gain : gains) {
            maxGain = Math.max(maxGain, gain);
        }
        durationMs = (int) ((long) numSamples * 1000 / sampleRate);
        startMs = 0;
        endMs = durationMs;
        invalidate();
    }

    public void setPlayback(int positionMs) {
        playbackMs = positionMs;
        invalidate();
    }

    public float xOf(int ms) {
        return (float) ms * getWidth() / durationMs;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gains == null || durationMs == 0) {
            return;
        }
        int width = getWidth(), height = getHeight(), middle = height / 2;
        for (int x = 0; x < width; x++) {
            int half = gains[(int) ((long) x * gains.length / width)] * middle / maxGain;
            int ms = (int) ((long) x * durationMs / width);
            boolean selected = ms >= startMs && ms <= endMs;
            if (!selected) {
                canvas.drawLine(x, 0, x, height, overlayPaint);
            }
            canvas.drawLine(x, middle - half, x, middle + half, selected ? selectedPaint : unselectedPaint);
        }
        canvas.drawLine(xOf(startMs), 0, xOf(startMs), height, borderPaint);
        canvas.drawLine(xOf(endMs), 0, xOf(endMs), height, borderPaint);
        if (playbackMs >= 0) {
            canvas.drawLine(xOf(playbackMs), 0, xOf(playbackMs), height, indicatorPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gains == null || getWidth() == 0) {
            return false;
        }
        // the touched time, to the whole second
        int ms = Math.round(event.getX() * durationMs / getWidth() / 1000f) * 1000;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            movingStart = Math.abs(ms - startMs) <= Math.abs(ms - endMs);
        }
        // the markers stay inside the audio and at least a second apart
        if (movingStart) {
            startMs = Math.max(0, Math.min(ms, endMs - 1000));
        } else {
            endMs = Math.min(durationMs, Math.max(ms, startMs + 1000));
        }
        invalidate();
        if (listener != null) {
            listener.onSelectionChanged(startMs, endMs);
        }
        return true;
    }
}
