package valvidor.videotomp3.mediaconverter.videotomp3cutter.cropViewClass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * The player of the crop and blur-mask screen with a crop window over the video. The window is
 * dragged by its inside and resized by its corners; with a fixed aspect ratio a corner keeps the
 * window's width-to-height ratio. videoWidth, videoHeight and videoRotation (0, 90, 180, 270) place
 * the picture in the view; a quarter turn swaps its sides. The player is static, like the trimmer
 * views', so the screen reaches it as CropVideoView.videoView.
 */
public class CropVideoView extends FrameLayout {
    public static VideoView videoView;
    public static CropVideoView instance;

    public int videoWidth;
    public int videoHeight;
    public int videoRotation;
    public boolean fixedAspectRatio = false;
    /**
     * The crop window as fractions of the picture's width and height; it starts 10% inside each
     * edge.
     */
    public RectF cropWindow = new RectF(0.1f, 0.1f, 0.9f, 0.9f);

    /** 0 none, 1 move the window, 2 to 5 the corners left-top, right-top, left-bottom, right-bottom. */
    public int touchTarget = 0;
    public float lastX, lastY;
    public final float touchRadius;
    public final float minSize;
    public final Paint shadePaint = new Paint();
    public final Paint framePaint = new Paint();

    public CropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 32 * density;
        shadePaint.setColor(Color.argb(128, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        videoView = new VideoView(context);
        addView(videoView);
        instance = this;
    }

    public void setPlayer(String path) {
        videoView.setVideoPath(path);
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
    }

    /** The picture's width and height as shown, in video pixels. */
    public int shownWidth() {
        return videoRotation % 180 == 0 ? videoWidth : videoHeight;
    }

    public int shownHeight() {
        return videoRotation % 180 == 0 ? videoHeight : videoWidth;
    }

    /** Where the picture sits in this view: as large as fits, centred; the whole view while its size is unknown. */
    public RectF pictureArea() {
        float w = getWidth(), h = getHeight();
        if (shownWidth() <= 0 || shownHeight() <= 0) return new RectF(0, 0, w, h);
        float scale = Math.min(w / shownWidth(), h / shownHeight());
        float pw = shownWidth() * scale, ph = shownHeight() * scale;
        return new RectF((w - pw) / 2, (h - ph) / 2, (w + pw) / 2, (h + ph) / 2);
    }

    /** The crop window in this view's pixels. */
    public RectF windowOnView() {
        RectF area = pictureArea();
        return new RectF(area.left + cropWindow.left * area.width(), area.top + cropWindow.top * area.height(),
                area.left + cropWindow.right * area.width(), area.top + cropWindow.bottom * area.height());
    }

    /**
     * The crop window in video pixels as the crop filter takes it: left and top are the corner,
     * right and bottom hold the width and the height, made even for the encoder. Null while the
     * video's size is unknown.
     */
    public Rect getCropRect() {
        int w = shownWidth(), h = shownHeight();
        if (w <= 0 || h <= 0) return null;
        int left = Math.round(cropWindow.left * w), top = Math.round(cropWindow.top * h);
        int width = Math.min(Math.round(cropWindow.width() * w), w - left) & ~1;
        int height = Math.min(Math.round(cropWindow.height() * h), h - top) & ~1;
        return new Rect(left, top, width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        RectF area = pictureArea();
        videoView.measure(MeasureSpec.makeMeasureSpec(Math.round(area.width()), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.round(area.height()), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // the player covers exactly the picture area the window refers to
        RectF area = pictureArea();
        videoView.layout(Math.round(area.left), Math.round(area.top), Math.round(area.right), Math.round(area.bottom));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        RectF area = pictureArea(), window = windowOnView();
        // shade the picture outside the window, then frame the window and mark its corners
        canvas.drawRect(area.left, area.top, area.right, window.top, shadePaint);
        canvas.drawRect(area.left, window.bottom, area.right, area.bottom, shadePaint);
        canvas.drawRect(area.left, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, area.right, window.bottom, shadePaint);
        canvas.drawRect(window, framePaint);
        float c = touchRadius / 2;
        for (int i = 0; i < 4; i++) {
            float x = i % 2 == 0 ? window.left : window.right, y = i < 2 ? window.top : window.bottom;
            canvas.drawRect(x - c / 2, y - c / 2, x + c / 2, y + c / 2, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF window = windowOnView();
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchTarget = 0;
                for (int i = 0; i < 4; i++) {
                    float cx = i % 2 == 0 ? window.left : window.right, cy = i < 2 ? window.top : window.bottom;
                    if (Math.abs(x - cx) <= touchRadius && Math.abs(y - cy) <= touchRadius) touchTarget = 2 + i;
                }
                if (touchTarget == 0 && window.contains(x, y)) touchTarget = 1;
                lastX = x;
                lastY = y;
                return touchTarget != 0;
            case MotionEvent.ACTION_MOVE:
                if (touchTarget == 0) return false;
                moveWindow(window, x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchTarget = 0;
                return true;
        }
        return false;
    }

    /** Moves the window or the touched corner by dx, dy view pixels, inside the picture. */
    public void moveWindow(RectF window, float dx, float dy) {
        RectF area = pictureArea();
        if (touchTarget == 1) {
            dx = Math.max(area.left - window.left, Math.min(area.right - window.right, dx));
            dy = Math.max(area.top - window.top, Math.min(area.bottom - window.bottom, dy));
            window.offset(dx, dy);
        } else {
            int corner = touchTarget - 2;
            float ratio = window.width() / window.height();
            if (corner % 2 == 0) window.left = Math.max(area.left, Math.min(window.right - minSize, window.left + dx));
            else window.right = Math.min(area.right, Math.max(window.left + minSize, window.right + dx));
            float height = fixedAspectRatio ? window.width() / ratio : -1;
            if (corner < 2) {
                window.top = height > 0 ? window.bottom - height : window.top + dy;
                window.top = Math.max(area.top, Math.min(window.bottom - minSize, window.top));
            } else {
                window.bottom = height > 0 ? window.top + height : window.bottom + dy;
                window.bottom = Math.min(area.bottom, Math.max(window.top + minSize, window.bottom));
            }
            if (fixedAspectRatio) {
                float width = window.height() * ratio;
                if (corner % 2 == 0) window.left = window.right - width;
                else window.right = window.left + width;
            }
        }
        cropWindow.set((window.left - area.left) / area.width(), (window.top - area.top) / area.height(),
                (window.right - area.left) / area.width(), (window.bottom - area.top) / area.height());
    }
}
