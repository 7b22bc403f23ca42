/*
 * Builds VIEW intents for a URI, finds the activity that would handle one by default, and pins an
 * intent to a chosen activity. createViewIntent makes the intent, findDefaultBrowser asks the
 * context's package manager and fills a caller list with every match, and withResolvedComponent
 * returns an explicit copy aimed at one ResolveInfo.
 */
package garteto.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import garteto.core.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public final class BrowserIntentResolver
{
  public final Context context;
  public final ExecutorHolder adRequest;
  public final View view;

  public BrowserIntentResolver(Context paramContext, ExecutorHolder paramExecutorHolder, View paramView)
  {
    this.context = paramContext;
    this.adRequest = paramExecutorHolder;
    this.view = paramView;
  }

  /**
   * Returns null for a null URI, so callers must check before starting the intent.
   */
  public static Intent createViewIntent(Uri paramUri) {
    Intent localIntent = null;
    if (paramUri == null) return localIntent;
    localIntent = new Intent("android.intent.action.VIEW");
    localIntent.addFlags(268435456);
    localIntent.setData(paramUri);
    localIntent.setAction("android.intent.action.VIEW");
    return localIntent;
  }

  /**
   * Returns the system default resolver only when its activity name also appears among the queried
   * activities, and null otherwise. As a side effect, every queried match is appended to the
   * caller's list, which can serve as a fallback choice. Any throwable is reported under a fixed
   * tag instead of being thrown.
   */
  public final ResolveInfo findDefaultBrowser(Intent paramIntent, ArrayList<ResolveInfo> paramArrayList) {
    ResolveInfo localResolveInfo1 = null;
    try {
      PackageManager localPackageManager = this.context.getPackageManager();
      // With no package manager, nothing is added to the list and null is returned.
      if (localPackageManager == null) return null;

      List localList = localPackageManager.queryIntentActivities(paramIntent, 65536);
      ResolveInfo localResolveInfo2 = localPackageManager.resolveActivity(paramIntent, 65536);
      // the default handler only counts if it is among the resolved activities
      if ((localList != null) && (localResolveInfo2 != null)) {
        for (int i = 0; i < localList.size(); i++) {
          ResolveInfo localResolveInfo3 = (ResolveInfo)localList.get(i);
          // The match compares activity class names only, not package names.
          if (localResolveInfo2.activityInfo.name.equals(localResolveInfo3.activityInfo.name)) {
            localResolveInfo1 = localResolveInfo2;
            break;
          }
        }
      }

      paramArrayList.addAll(localList);
    } catch (Throwable localThrowable) {
      // The reporter is built from the analytics initializer's app context and version info. The
      // method then returns whatever default was found before the failure, which may be null.
      AdsInitializer localAdsInitializer = ServiceLocator.instance.analytics;
      ExceptionReporter localExceptionReporter = ExceptionReporter.create(localAdsInitializer.appContext, localAdsInitializer.versionInfo);
      localExceptionReporter.report(localThrowable, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
    }
    return localResolveInfo1;
  }

  /**
   * Copies the intent and sets its explicit class from the resolved activity's package and name,
   * so the original intent is left unchanged.
   */
  public static Intent withResolvedComponent(Intent paramIntent, ResolveInfo paramResolveInfo) {
    Intent localIntent = new Intent(paramIntent);
    ActivityInfo localActivityInfo = paramResolveInfo.activityInfo;
    localIntent.setClassName(localActivityInfo.packageName, localActivityInfo.name);
    return localIntent;
  }
}
