/*
 * Service call that connects the core to the measurement service. It resets the listener list,
 * picks the ids and log tag to pass, loads the measurement Dynamite module and gets the service
 * interface. It then derives a module version and a boolean flag, and sends initialization
 * parameters together with the wrapped context and extras. Any failure goes to the core's
 * handleError.
 */
package garteto.measurement2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;

import garteto.wrapper.AdSessionHandles;

public final class InitializeTask extends MeasurementCore.ServiceCall {

    public final String primaryId;

    public final String secondaryId;

    public final Context context;

    public final Bundle extras;

    public final MeasurementCore core;

    public InitializeTask(MeasurementCore appMeasurementService, String str, String str2, Context context, Bundle bundle) {
        appMeasurementService.super(true);
        this.core = appMeasurementService;
        this.primaryId = str;
        this.secondaryId = str2;
        this.context = context;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        int i;
        int i3 = 0;
        boolean z;
        try {
            // Each run starts a fresh listener list, so pairs recorded before this run are
            // dropped.
            this.core.listeners = new ArrayList<>();
            String str;
            String str2;
            String str3;
            // Ids and tag are passed only when shouldUseIds accepts the pair; otherwise all three
            // stay null. The roles cross over: str holds secondaryId and str2 holds primaryId.
            if (MeasurementCore.shouldUseIds(this.primaryId, this.secondaryId)) {
                str = this.secondaryId;
                str2 = this.primaryId;
                str3 = this.core.logTag;
            } else {
                str = null;
                str2 = null;
                str3 = null;
            }
            MeasurementCore.prepareContext(this.context);
            // i is 1 when preferDynamite is set or ids are in use. It selects DynamiteModule.long_
            // rather than DynamiteModule.else_ when loading the module.
            if (MeasurementCore.preferDynamite || str2 != null) {
                i = 1;
            } else {
                i = 0;
            }
            MeasurementCore appMeasurementService = this.core;
            MeasurementCore appMeasurementService2 = this.core;
            Context context = this.context;
            MeasurementService service = null;
            try {
                service = MeasurementServiceStub.asInterface(DynamiteModule.do__2(context, i != 0 ? DynamiteModule.long_ : DynamiteModule.else_, "com.google.android.gms.measurement.dynamite").do__9("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.aux e) {
                // A module load failure goes to handleError and leaves service null. The check
                // below then logs a warning and returns early instead of failing later.
                appMeasurementService2.handleError(e, true, false);
            }
            appMeasurementService.service = service;
            if (this.core.service == null) {
                Log.w(this.core.logTag, "Failed to connect to measurement client.");
                return;
            }
            int primaryVersion = DynamiteModule.do__3(this.context, "com.google.android.gms.measurement.dynamite");
            int secondaryVersion = DynamiteModule.if__3(this.context, "com.google.android.gms.measurement.dynamite");
            // When i is 1, the version is the larger of the two and z is true only when the second
            // is strictly lower. For example, 5 and 3 give 5 and true, while 3 and 5 give 5 and
            // false.
            if (i != 0) {
                i3 = Math.max(primaryVersion, secondaryVersion);
                if (secondaryVersion < primaryVersion) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                // When i is 0, a positive primary version is used with z true. Otherwise the
                // secondary version is used with z false; for example, 0 and 7 give 7 and false.
                z = primaryVersion > 0;
                if (primaryVersion > 0) {
                    i3 = primaryVersion;
                } else {
                    i3 = secondaryVersion;
                }
            }
            // The argument order is the constant, the chosen version, z, the log tag, str2
            // (primaryId), str (secondaryId) and the extras.
            InitParams params = new InitParams(19000L, i3, z, str3, str2, str, this.extras);
            MeasurementService service2 = this.core.service;
            Context context2 = this.context;
            // The context is wrapped in AdSessionHandles for the remote call, and the ServiceCall
            // base supplies the timestamp.
            service2.initialize(new AdSessionHandles<>(context2), params, this.timestamp);
        } catch (Exception e2) {
            this.core.handleError(e2, true, false);
        }
    }
}
