/*
 * Base for the in-process certificates service, and the factory that turns a binder into a
 * CertificatesApi. A null binder gives null, and a local object registered under the descriptor is
 * returned as it is. Any other binder is wrapped in CertificatesApiProxy.
 */
package garteto.internal;

import android.os.IBinder;
import android.os.IInterface;

import garteto.ads.BinderStub;

public abstract class GoogleCertificatesApiStub extends BinderStub implements CertificatesApi
{
    public static CertificatesApi asInterface(final IBinder binder) {
        if (binder == null) {
            final CertificatesApi certificatesApi = null;
            return certificatesApi;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        CertificatesApi certificatesApi;
        if (queryLocalInterface instanceof CertificatesApi) {
            certificatesApi = (CertificatesApi)queryLocalInterface;
            return certificatesApi;
        }
        return new CertificatesApiProxy(binder);
    }
    
    protected GoogleCertificatesApiStub() {
        super("com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
