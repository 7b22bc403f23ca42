/*
 * Turns rotation-vector sensor events into a 3x3 orientation matrix adjusted for the display's
 * rotation. onSensorChanged builds the matrix in two scratch arrays and copies it under
 * sensorThreadLock into orientation, which copyOrientation reads under the same lock. It then
 * notifies the listener if one is set. stop() unregisters from the SensorManager and posts a
 * StopRunnable; the handler and listener are assigned outside the constructor.
 */
package garteto.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

import javax.annotation.concurrent.GuardedBy;

public final class RotationSensorListener implements SensorEventListener {
    public final Display display;
    @GuardedBy("sensorThreadLock")
    public float[] orientation;
    public final Object sensorThreadLock;
    public final SensorManager sensorManager;
    /**
     * values and valuesOut are scratch matrices used only inside onSensorChanged, outside the
     * lock.
     */
    public final float[] values;
    public final float[] valuesOut;
    public Handler handler;
    public OrientationListener listener;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void swap(int i, int j) {
        float t = this.valuesOut[i];
        this.valuesOut[i] = this.valuesOut[j];
        this.valuesOut[j] = t;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        // An all-zero vector is skipped, so the last orientation stays and no callback fires.
        if (values[0] != 0.0f || values[1] != 0.0f || values[2] != 0.0f) {
            synchronized (this.sensorThreadLock) {
                if (this.orientation == null) {
                    this.orientation = new float[9];
                }
            }
            SensorManager.getRotationMatrixFromVector(this.values, values);
            // Rotations 1, 2 and 3 are 90, 180 and 270 degrees; the axis arguments are
            // SensorManager's AXIS_X (1), AXIS_Y (2) and their negatives (129, 130), remapping the
            // device frame to the screen frame.
            switch (this.display.getRotation()) {
                case 1:
                    SensorManager.remapCoordinateSystem(this.values, 2, 129, this.valuesOut);
                    break;
                case 2:
                    SensorManager.remapCoordinateSystem(this.values, 129, 130, this.valuesOut);
                    break;
                case 3:
                    SensorManager.remapCoordinateSystem(this.values, 130, 1, this.valuesOut);
                    break;
                default:
                    System.arraycopy(this.values, 0, this.valuesOut, 0, 9);
                    break;
            }
            // Transposes the 3x3 rotation matrix.
            swap(1, 3);
            swap(2, 6);
            swap(5, 7);
            // The finished matrix is copied in one locked step, so copyOrientation never sees a
            // half-written array.
            synchronized (this.sensorThreadLock) {
                System.arraycopy(this.valuesOut, 0, this.orientation, 0, 9);
            }
            OrientationListener orientationListener = this.listener;
            if (orientationListener != null) {
                ((OrientationListener) orientationListener).onChanged();
            }
        }
    }

    public final void stop() {
        // A null handler means the listener was never started or is already stopped, so a repeated
        // call does nothing.
        if (this.handler != null) {
            this.sensorManager.unregisterListener(this);
            this.handler.post(new StopRunnable());
            this.handler = null;
        }
    }

    /**
     * Returns false and leaves orientationOut untouched until the first reading; orientationOut
     * needs at least nine elements.
     */
    public final boolean copyOrientation(float[] orientationOut) {
        synchronized (this.sensorThreadLock) {
            if (this.orientation == null) {
                return false;
            }
            System.arraycopy(this.orientation, 0, orientationOut, 0, this.orientation.length);
            return true;
        }
    }

    public RotationSensorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        this.values = new float[9];
        this.valuesOut = new float[9];
        this.sensorThreadLock = new Object();
    }
}
