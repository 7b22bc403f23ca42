package garteto.trimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The trim range bar laid over the frame strip. Two thumbs select a span between absoluteMin and
 * absoluteMax (ms), inset by recyclerViewPadding on each side like the frames; outside the span the
 * frames are shaded. Dragging a thumb reports the span to the listener with the MotionEvent action
 * (down, move while notifyWhileDragging, up) and the thumb held. The thumbs stay minShootTime apart.
 */
public class RangeSeekBarView extends View {

    public enum Thumb {MIN, MAX}

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBarView bar, long minValue, long maxValue, int action,
                                         boolean isMin, Thumb pressedThumb);
    }

    public final long absoluteMin, absoluteMax;
    /** The thumbs as a share (0 to 1) of the bar. */
    public double normalizedMin = 0d, normalizedMax = 1d;
    public long minShootTime;
    public boolean notifyWhileDragging;
    public Thumb pressedThumb;
    public OnRangeSeekBarChangeListener listener;
    /** The span's times shown at the thumbs, in ms. */
    public long startTime, endTime;
    public final int padding = TrimVideoUtils.recyclerViewPadding;
    public final float thumbWidth, touchRadius;
    public final Paint shadePaint = new Paint(), thumbPaint = new Paint(), textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBarView(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        float density = context.getResources().getDisplayMetrics().density;
        thumbWidth = 8 * density;
        touchRadius = 24 * density;
        shadePaint.setColor(0x99000000);
        thumbPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * density);
        setFocusable(true);
    }

    public void setSelectedMinValue(long value) {
        normalizedMin = Math.min(toNormalized(value), normalizedMax);
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        normalizedMax = Math.max(toNormalized(value), normalizedMin);
        invalidate();
    }

    public long getSelectedMinValue() {
        return toValue(normalizedMin);
    }

    public long getSelectedMaxValue() {
        return toValue(normalizedMax);
    }

    public void setStartEndTime(long start, long end) {
        startTime = start;
        endTime = end;
        invalidate();
    }

    public void setMinShootTime(long minShootTime) {
        this.minShootTime = minShootTime;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public double toNormalized(long value) {
        if (absoluteMax == absoluteMin) return 0d;
        return Math.max(0d, Math.min(1d, (double) (value - absoluteMin) / (absoluteMax - absoluteMin)));
    }

    public long toValue(double normalized) {
        return Math.round(absoluteMin + normalized * (absoluteMax - absoluteMin));
    }

    public float toScreen(double normalized) {
        return (float) (padding + normalized * (getWidth() - 2 * padding));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = thumbAt(x);
                if (pressedThumb == null) return super.onTouchEvent(event);
                setPressed(true);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                notifyChange(MotionEvent.ACTION_DOWN);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    drag(x);
                    if (notifyWhileDragging) notifyChange(MotionEvent.ACTION_MOVE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    drag(x);
                    notifyChange(MotionEvent.ACTION_UP);
                    pressedThumb = null;
                    setPressed(false);
                }
                break;
        }
        return true;
    }

    /** The thumb within touchRadius of x, the nearer one when both are. */
    public Thumb thumbAt(float x) {
        float toMin = Math.abs(x - toScreen(normalizedMin)), toMax = Math.abs(x - toScreen(normalizedMax));
        if (toMin > touchRadius && toMax > touchRadius) return null;
        return toMin < toMax || (toMin == toMax && x < toScreen(normalizedMin)) ? Thumb.MIN : Thumb.MAX;
    }

    public void drag(float x) {
        int width = getWidth() - 2 * padding;
        if (width <= 0) return;
        double position = Math.max(0d, Math.min(1d, (x - padding) / width));
        double gap = absoluteMax == absoluteMin ? 0d : (double) minShootTime / (absoluteMax - absoluteMin);
        if (pressedThumb == Thumb.MIN) {
            normalizedMin = Math.max(0d, Math.min(position, normalizedMax - gap));
        } else {
            normalizedMax = Math.min(1d, Math.max(position, normalizedMin + gap));
        }
        invalidate();
    }

    public void notifyChange(int action) {
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), action,
                    pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = toScreen(normalizedMin), right = toScreen(normalizedMax), height = getHeight();
        canvas.drawRect(padding, 0, left, height, shadePaint);
        canvas.drawRect(right, 0, getWidth() - padding, height, shadePaint);
        canvas.drawRect(left - thumbWidth, 0, left, height, thumbPaint);
        canvas.drawRect(right, 0, right + thumbWidth, height, thumbPaint);
        canvas.drawRect(left, 0, right, thumbWidth / 4, thumbPaint);
        canvas.drawRect(left, height - thumbWidth / 4, right, height, thumbPaint);
        canvas.drawText(startTime / 1000 + "s", left + thumbWidth / 2, textPaint.getTextSize(), textPaint);
        String end = endTime / 1000 + "s";
        canvas.drawText(end, right - thumbWidth / 2 - textPaint.measureText(end), textPaint.getTextSize(), textPaint);
    }
}
