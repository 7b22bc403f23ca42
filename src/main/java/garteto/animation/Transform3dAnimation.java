/*
 * Applies alpha, scale, translation, pivot and 3D rotation to a View through a zero-length
 * Animation that keeps its end state, so changing the public fields acts like setting view
 * properties. getOrCreate keeps one instance per view in a weak map and replaces it whenever the
 * view's current animation is some other object. applyTransformation and calculateBounds both
 * build their matrix with transformMatrix. Call resetBounds before changing fields so the old area
 * is recorded, then call invalidateView so the parent redraws both the old and the new area.
 */
package garteto.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class Transform3dAnimation extends Animation {

    /**
     * True when the platform's API level string, parsed as an integer, is below 11.
     */
    public static final boolean isPreHoneycomb = Integer.valueOf(Build.VERSION.SDK) < 11;

    /**
     * Reuses the cached instance only while it is still the view's animation. Otherwise it creates
     * a new one, whose constructor attaches it to the view, and it replaces the cache entry. Field
     * values set on the old instance do not carry over.
     */
    public static Transform3dAnimation getOrCreate(View view) {
        Transform3dAnimation transform3d = instanceCache.get(view);
        final boolean initNeeded = (transform3d == null)
                || (transform3d != view.getAnimation());
        if (initNeeded) {
            transform3d = new Transform3dAnimation(view);
            instanceCache.put(view, transform3d);
        }
        return transform3d;
    }

    /**
     * Keys are weak, and each value reaches its view only through viewRef, so an entry does not by
     * itself keep the view reachable.
     */
    public static final WeakHashMap<View, Transform3dAnimation> instanceCache =
            new WeakHashMap<View, Transform3dAnimation>();

    /**
     * Every method that needs the view reads it from here and does nothing once the view has been
     * collected.
     */
    public final WeakReference<View> viewRef;

    /**
     * Shared across calls; transformMatrix brackets each use with save and restore so rotations do
     * not pile up.
     */
    public final Camera camera = new Camera();

    public float alpha = 1f;

    public float scaleX = 1f;
    public float scaleY = 1f;

    public float translationX;
    public float translationY;

    /**
     * When false, the pivot is the view's centre and pivotX and pivotY are ignored.
     */
    public boolean pivotEnabled;
    public float pivotX;
    public float pivotY;

    /**
     * Angles in degrees, passed to Camera; rotationZ is negated before use.
     */
    public float rotationX;
    public float rotationY;
    public float rotationZ;

    {
        // With no duration and fill-after, the end transformation stays applied, so each redraw
        // shows the current field values.
        setDuration(0L);
        setFillAfter(true);
    }

    /**
     * Attaches itself to the view as its animation before it keeps the weak reference.
     */
    public Transform3dAnimation(View view) {
        view.setAnimation(this);

        viewRef = new WeakReference<View>(view);
    }

    /**
     * Writes alpha and the matrix from the current fields into the Transformation;
     * interpolatedTime plays no part in the result.
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        final View view = viewRef.get();
        if (view != null) {
            t.setAlpha(alpha);

            transformMatrix(t.getMatrix(), view);
        }
    }

    /**
     * Area recorded by the last resetBounds call, in parent coordinates; it stays empty until that
     * call.
     */
    public final RectF bounds = new RectF();
    /**
     * Scratch rectangle for invalidateView.
     */
    public final RectF tempBounds = new RectF();
    /**
     * Scratch matrix reused by calculateBounds so no matrix is allocated per call.
     */
    public final Matrix matrix = new Matrix();

    public final void resetBounds() {
        final View view = viewRef.get();
        if (view != null) {
            calculateBounds(bounds, view);
        }
    }

    /**
     * Rounds outward so partly covered pixels are redrawn: left 10.4 and right 20.6 invalidate 10
     * to 21. This does nothing while the view has no parent, and it casts the parent to View.
     */
    public final void invalidateView() {
        final View view = viewRef.get();
        if (view != null) {
            if (view.getParent() != null) {
                final RectF tempBounds = this.tempBounds;
                calculateBounds(tempBounds, view);
                tempBounds.union(bounds);
                final View parent = (View) view.getParent();
                parent.invalidate(
                        (int) Math.floor(tempBounds.left),
                        (int) Math.floor(tempBounds.top),
                        (int) Math.ceil(tempBounds.right),
                        (int) Math.ceil(tempBounds.bottom)
                );
            }
        }
    }

    /**
     * Maps the view's local rectangle (0,0,width,height) through the current transform, then
     * shifts it by the view's left and top into parent coordinates.
     */
    public final void calculateBounds(RectF bounds, View view) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        Matrix matrix = this.matrix;
        matrix.reset();
        transformMatrix(matrix, view);
        matrix.mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());

        // Ensures left is not greater than right and top is not greater than bottom before the
        // rectangle is used for union and invalidate.
        if (bounds.right < bounds.left) {
            final float swap = bounds.right;
            bounds.right = bounds.left;
            bounds.left = swap;
        }
        if (bounds.bottom < bounds.top) {
            final float swap = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = swap;
        }
    }

    /**
     * Builds rotation about the pivot, then scale, then translation. When any rotation is set,
     * camera.getMatrix replaces whatever m held. Otherwise m is extended as given, which is why
     * calculateBounds resets it first.
     */
    public final void transformMatrix(Matrix m, View view) {
        final float width = view.getWidth();
        final float height = view.getHeight();
        final boolean pivotEnabled = this.pivotEnabled;
        final float pivotX = pivotEnabled ? this.pivotX : width / 2f;
        final float pivotY = pivotEnabled ? this.pivotY : height / 2f;

        final float rotationX = this.rotationX;
        final float rotationY = this.rotationY;
        final float rotationZ = this.rotationZ;
        if ((rotationX != 0) || (rotationY != 0) || (rotationZ != 0)) {
            final Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotationZ);
            camera.getMatrix(m);
            camera.restore();
            // Moving the pivot to the origin before the rotation and back after it makes the
            // rotation turn about the pivot.
            m.preTranslate(-pivotX, -pivotY);
            m.postTranslate(pivotX, pivotY);
        }

        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;
        // The shift works out to -(scale - 1) * pivot. For width 100, pivot 50 and scaleX 2, it is
        // -50, so x 50 scales to 100 and returns to 50.
        if ((scaleX != 1f) || (scaleY != 1f)) {
            m.postScale(scaleX, scaleY);
            // shift back so the pivot point stays in place after scaling
            m.postTranslate((scaleX * width - width) * -(pivotX / width),
                    (scaleY * height - height) * -(pivotY / height));
        }

        // Applied last, so the offset is in parent pixels and is not scaled.
        m.postTranslate(translationX, translationY);
    }
}
