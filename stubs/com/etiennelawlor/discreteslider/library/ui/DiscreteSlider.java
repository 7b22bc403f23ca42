// A stand-in for the DiscreteSlider library widget (com.etiennelawlor.discreteslider): a bar with
// tickMarkCount tick marks and a thumb that snaps to the tick nearest the touch.
package com.etiennelawlor.discreteslider.library.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tick marks sit 32dp in from each side, the first and last one a radius further in; a touch moves
 * the thumb to the nearest tick and, when that changes the position, tells the listener.
 */
public class DiscreteSlider extends View {

    public interface OnDiscreteSliderChangeListener {
        void onPositionChanged(int position);
    }

    public int tickMarkCount = 5;
    public float tickMarkRadius;
    public int position;
    public final float inset;
    public OnDiscreteSliderChangeListener listener;
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG), thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DiscreteSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        tickMarkRadius = 6 * density;
        inset = 32 * density;
        barPaint.setColor(Color.GRAY);
        barPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(0xFF1E88E5);
    }

    public void setOnDiscreteSliderChangeListener(OnDiscreteSliderChangeListener listener) {
        this.listener = listener;
    }

    public void setTickMarkCount(int tickMarkCount) {
        this.tickMarkCount = tickMarkCount;
        invalidate();
    }

    public int getTickMarkCount() {
        return tickMarkCount;
    }

    public float getTickMarkRadius() {
        return tickMarkRadius;
    }

    public void setPosition(int position) {
        this.position = Math.max(0, Math.min(tickMarkCount - 1, position));
        invalidate();
    }

    public int getPosition() {
        return position;
    }

    /** The x of tick i. */
    public float tickX(int i) {
        float start = inset + tickMarkRadius, end = getWidth() - inset - tickMarkRadius;
        return tickMarkCount < 2 ? start : start + i * (end - start) / (tickMarkCount - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int nearest = 0;
        for (int i = 1; i < tickMarkCount; i++) {
            if (Math.abs(event.getX() - tickX(i)) < Math.abs(event.getX() - tickX(nearest))) nearest = i;
        }
        if (nearest != position) {
            setPosition(nearest);
            if (listener != null) listener.onPositionChanged(position);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(tickX(0), y, tickX(tickMarkCount - 1), y, barPaint);
        for (int i = 0; i < tickMarkCount; i++) {
            canvas.drawCircle(tickX(i), y, tickMarkRadius, barPaint);
        }
        canvas.drawCircle(tickX(position), y, tickMarkRadius * 1.5f, thumbPaint);
    }
}
