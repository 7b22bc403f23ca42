/*
 * Turns ad lifecycle callbacks into tracking reports for one ad. Each callback picks a URL list
 * from the AdConfig and hands it to AdReporter, either as a plain event or as a reward report.
 * onEvent first fills macros in the reward URLs with user data, a timestamp, the reward item and
 * the SDK version. Two flags guarded by the instance lock control repeats: onDefault reports at
 * most once, and throwing moves from event reporting on its first call to reward reporting on
 * later calls.
 */
package garteto.ads;

import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;

import garteto.common.ParcelWriter;

public final class AdRewardHandler implements EventCallbacks, DefaultCallback, Throwing, Completable2 {
    public final AdRequestParams3 adRequest;
    public final AdReporter reporter;
    public final ExecutorHolder signalProvider;
    public final Context context;
    public final AdConfig rewardInfo;
    public final View adView;
    /**
     * Starts false and is set at the end of throwing, so only the first throwing call takes the
     * event branch.
     */
    @GuardedBy("this")
    public boolean rewardGranted;
    /**
     * Set after onDefault's single report, so later onDefault calls do nothing.
     */
    @GuardedBy("this")
    public boolean rewardReported;

    @Override
    public final synchronized void onDefault() {
        String str = null;
        if (!this.rewardReported) {
            // The view text is looked up only when the signalsEnabled flag is on; otherwise null
            // goes into the report.
            if (AdsComponents.INSTANCE.analytics.getFlag(ConfigKeys.signalsEnabled).booleanValue()) {
                str = this.signalProvider.eventCallbacks.getTextForView(this.context, this.adView, null);
            }
            this.reporter.reportRewards(this.adRequest, this.rewardInfo, false, str, this.rewardInfo.primaryUrls);
            this.rewardReported = true;
        }
    }

    public AdRewardHandler(Context context, AdRequestParams3 adRequest, AdConfig pod, AdReporter reporter, View adView, ExecutorHolder signalHub) {
        this.context = context;
        this.adRequest = adRequest;
        this.rewardInfo = pod;
        this.reporter = reporter;
        this.signalProvider = signalHub;
        this.adView = adView;
    }

    @Override
    public final void onEvent(RewardItem rewardItem, String str, String str2) {
        String str3;
        String str4;
        String replaceMacro;
        List<String> list = this.rewardInfo.rewardUrls;
        // Read once before the loop, so every expanded URL carries the same timestamp.
        long now = this.reporter.clock.now();
        try {
            str3 = rewardItem.getType();
            str4 = Integer.toString(rewardItem.getAmount());
        } catch (RemoteException e) {
            // If the reward item cannot be read, no URLs are built and sendRewards is never
            // called.
            return;
        }
        List<String> arrayList = new ArrayList<>();
        // A null userInfo gives an empty user id and custom data. When AdLog.isLoggable() is true,
        // a non-empty value is replaced by a fixed placeholder, and the URL carries that instead.
        String encode = this.reporter.userInfo == null ? "" : this.reporter.userInfo.first;
        if (!TextUtils.isEmpty(encode) && AdLog.isLoggable()) {
            encode = "fakeForAdDebugLog";
        }
        String encode2 = this.reporter.userInfo == null ? "" : this.reporter.userInfo.second;
        if (!TextUtils.isEmpty(encode2) && AdLog.isLoggable()) {
            encode2 = "fakeForAdDebugLog";
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            // Reward type, user id and custom data are Uri-encoded, while the timestamp, amount
            // and SDK version are inserted as they are. For example, amount 10 puts 10 in place of
            // @gw_rwd_amt@.
            replaceMacro = AdReporter.replaceMacro(it.next(), "@gw_rwd_userid@", Uri.encode(encode));
            replaceMacro = AdReporter.replaceMacro(replaceMacro, "@gw_rwd_custom_data@", Uri.encode(encode2));
            replaceMacro = AdReporter.replaceMacro(replaceMacro, "@gw_tmstmp@", Long.toString(now));
            replaceMacro = AdReporter.replaceMacro(replaceMacro, "@gw_rwd_itm@", Uri.encode(str3));
            replaceMacro = AdReporter.replaceMacro(replaceMacro, "@gw_rwd_amt@", str4);
            replaceMacro = AdReporter.replaceMacro(replaceMacro, "@gw_sdkver@", this.reporter.sdkVersion);
            // Each URL is wrapped with the reporter's appId and the config's rewardKey; an empty
            // rewardUrls list sends an empty list.
            arrayList.add(ParcelWriter.build(replaceMacro, this.reporter.appId, this.rewardInfo.rewardKey));
        }
        this.reporter.sendRewards(arrayList);
    }

    @Override
    public final void onComplete() {
        this.reporter.reportEvent(this.adRequest, this.rewardInfo, this.rewardInfo.impressionUrls);
    }

    @Override
    public final void onTransient() {
        this.reporter.reportEvent(this.adRequest, this.rewardInfo, this.rewardInfo.clickUrls);
    }

    @Override
    public final void onNative() {
    }

    @Override
    public final void onDouble() {
    }

    @Override
    public final void onSwitch() {
    }

    @Override
    public final void onImplements() {
        this.reporter.reportEvent(this.adRequest, this.rewardInfo, this.rewardInfo.clickable);
    }

    @Override
    public final synchronized void throwing() {
        // First call: loadUrl and then secondaryUrls are sent as two events. Later calls:
        // primaryUrls followed by secondaryUrls are sent as one reward report with the flag true.
        if (this.rewardGranted) {
            List<String> arrayList = new ArrayList<>(this.rewardInfo.primaryUrls);
            arrayList.addAll(this.rewardInfo.secondaryUrls);
            this.reporter.reportRewards(this.adRequest, this.rewardInfo, true, null, arrayList);
        } else {
            this.reporter.reportEvent(this.adRequest, this.rewardInfo, this.rewardInfo.loadUrl);
            this.reporter.reportEvent(this.adRequest, this.rewardInfo, this.rewardInfo.secondaryUrls);
        }
        this.rewardGranted = true;
    }
}
