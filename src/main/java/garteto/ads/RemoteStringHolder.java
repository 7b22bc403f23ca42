package garteto.ads;

import android.os.RemoteException;

public final class RemoteStringHolder {
    public final String value;

    public RemoteStringHolder(VersionInfoInterface versionInfoService) {
        String str;
        try {
            str = versionInfoService.getSdkVersion();
        } catch (RemoteException traceMe) {
            // A failed remote call leaves value null, so toString can then return null.
            AdLog.logError("", traceMe);
            str = null;
        }
        this.value = str;
    }

    public final String toString() {
        return this.value;
    }
}
