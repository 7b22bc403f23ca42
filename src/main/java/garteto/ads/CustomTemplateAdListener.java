/*
 * Declares binder calls for a custom-template ad: read its template id and description, report
 * clicks and impressions, and pass it a wrapped view.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface CustomTemplateAdListener extends IInterface {
    String getCustomTemplateId() throws RemoteException;

    String getDescription() throws RemoteException;

    void performClick() throws RemoteException;

    void recordImpression() throws RemoteException;

    void setViewFromWrapper(ObjectWrapper objectWrapper) throws RemoteException;
}
