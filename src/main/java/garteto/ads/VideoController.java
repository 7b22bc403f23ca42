/*
 * Binder-facing interface for controlling and querying video playback. It reads aspect ratio,
 * position, duration, volume and playing state, toggles mute, pauses, plays and stops, and gets or
 * sets an IAdCallback. Every method declares RemoteException because calls may cross processes.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface
{
    float getAspectRatio() throws RemoteException;
    /**
     * The current time is returned as an int, while duration, volume and aspect ratio come back as
     * floats.
     */
    int getCurrentTime() throws RemoteException;
    float getDuration() throws RemoteException;
    float getVolume() throws RemoteException;
    boolean hasVideoContent() throws RemoteException;
    boolean isCustomControlsEnabled() throws RemoteException;
    boolean isPlaying() throws RemoteException;
    void setMuted(final boolean p0) throws RemoteException;
    void pause() throws RemoteException;
    void play() throws RemoteException;
    void stop() throws RemoteException;
    
    IAdCallback getCallback() throws RemoteException;
    void setCallback(IAdCallback p0) throws RemoteException;
}
