/*
 * A stand-in for Play services' Scope: an OAuth scope a client asks for, sent as a safe parcel
 * that garteto.api.ScopeCreator reads back.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import garteto.api.ScopeCreator;
import garteto.common.ParcelWriter;
import garteto.parcel.ParcelableBase;

public final class Scope extends ParcelableBase {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Scope> CREATOR = new ScopeCreator();
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Scope && this.scopeUri.equals(((Scope) other).scopeUri));
    }

    @Override
    public int hashCode() {
        return this.scopeUri.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.scopeUri, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
