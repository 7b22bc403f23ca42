package garteto.admob;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import garteto.ads.AdRequestParcel3;

/**
 * One ad request. Built by AdRequestBuilder and turned into the parcel the SDK's ad managers load
 * by toParcel.
 */
public final class AdRequest {
    /** The hashed id an emulator reports for itself. */
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    public final Set<String> testDevices;

    public AdRequest(AdRequestBuilder builder) {
        this.testDevices = Collections.unmodifiableSet(builder.testDevices);
    }

    /**
     * Builds requests. Test devices are named by their hashed id, as the SDK logs it.
     */
    public static final class AdRequestBuilder {
        public final HashSet<String> testDevices = new HashSet<>();

        public final AdRequestBuilder addTestDevice(String deviceId) {
            this.testDevices.add(deviceId);
            return this;
        }

        public final AdRequest build() {
            return new AdRequest(this);
        }
    }

    /**
     * True when this device's hashed id is one of the test devices: the upper-case MD5 of the
     * ANDROID_ID, or DEVICE_ID_EMULATOR when there is no id.
     */
    public final boolean isTestDevice(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String hashedId;
        if (androidId == null) {
            hashedId = DEVICE_ID_EMULATOR;
        } else {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                hashedId = String.format(Locale.US, "%032X", new BigInteger(1, md5.digest(androidId.getBytes())));
            } catch (NoSuchAlgorithmException e) {
                return false;
            }
        }
        return this.testDevices.contains(hashedId);
    }

    /**
     * The request parcel (version 8) with no targeting: only the test mode is set from this
     * request; every other value is the parcel's "not set" one.
     */
    public final AdRequestParcel3 toParcel(Context context) {
        return new AdRequestParcel3(8, -1L, new Bundle(), -1, new ArrayList<String>(), isTestDevice(context), -1, false,
                null, null, null, null, new Bundle(), new Bundle(), new ArrayList<String>(), null, null, false, null, -1,
                null, new ArrayList<String>());
    }
}
