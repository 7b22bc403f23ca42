/*
 * Carries a request for a remote service as a Parcelable: a service id, a request format version,
 * an API version, the caller's package, account details, scopes, extras, two feature lists and an
 * auto-resolve flag. The short constructor starts a new request at version 4 with the current Play
 * services version and leaves the other fields for the caller to set. The long constructor takes
 * every field and handles older versions, which supply the account only as a binder. writeToParcel
 * writes each field under its own numbered tag inside one object header, and tag 9 is not used.
 */
package garteto.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;
import garteto.common.PlayServicesAvailability;
import garteto.common.ServiceVersion;

public class GetServiceRequest extends ParcelableBase {

    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
    public int apiVersion;
    public Account account;
    public IBinder accountBinder;
    /**
     * Only the short constructor relies on this default of true; the long constructor overwrites
     * it.
     */
    public boolean autoResolve = true;
    public Bundle extras;
    public ServiceVersion[] features;
    public String packageName;
    public ServiceVersion[] otherFeatures;
    public Scope[] scopes;
    public final int serviceId;
    public final int version;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader after the last field, so that
        // all tagged fields sit inside this one header.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, this.serviceId);
        ParcelWriter.writeInt(parcel, 3, this.apiVersion);
        ParcelWriter.writeString(parcel, 4, this.packageName, false);
        ParcelWriter.writeIBinder(parcel, 5, this.accountBinder, false);
        ParcelWriter.writeTypedArray(parcel, 6, this.scopes, flags, false);
        ParcelWriter.writeBundle(parcel, 7, this.extras, false);
        ParcelWriter.writeParcelable(parcel, 8, this.account, flags, false);
        ParcelWriter.writeTypedArray(parcel, 10, this.features, flags, false);
        ParcelWriter.writeTypedArray(parcel, 11, this.otherFeatures, flags, false);
        ParcelWriter.writeBoolean(parcel, 12, this.autoResolve);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public GetServiceRequest(int serviceId) {
        this.version = 4;
        this.apiVersion = PlayServicesAvailability.PLAY_SERVICES_VERSION;
        this.serviceId = serviceId;
    }

    public GetServiceRequest(int version, int serviceId, int apiVersion, String packageName, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account, ServiceVersion[] features, ServiceVersion[] otherFeatures, boolean autoResolve) {
        this.version = version;
        this.serviceId = serviceId;
        this.apiVersion = apiVersion;
        // An equal string is swapped for the literal, so the stored value is the shared constant
        // instance while its content stays the same.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Versions below 2 carry the account only as an accessor binder.
        if (version < 2) {
            // For these versions the Account is resolved from the accessor binder, or is null
            // without one, and the accountBinder field stays null. From version 2 on, the binder
            // is stored as given and the Account argument is kept unchanged.
            if (accountBinder != null) {
                account = AccountResolver.resolveAccount(AccountAccessor.AccountAccessorStub.asInterface(accountBinder));
            } else {
                account = null;
            }
        } else {
            this.accountBinder = accountBinder;
        }
        this.account = account;
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.otherFeatures = otherFeatures;
        this.autoResolve = autoResolve;
    }
}
