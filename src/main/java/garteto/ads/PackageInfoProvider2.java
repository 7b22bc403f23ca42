/*
 * Provider that builds a PackageInfoHolder for the name from packageNameProvider and caches one
 * per name in the ContextHolder's packageInfoCache. A null name gives a default holder built from
 * the context and version info, and that holder is not cached. For a new name it looks up the
 * application info; if that succeeds, it loads settings for the package and builds a holder from
 * them. If the package is not found, it falls back to the default holder. Either result is cached,
 * so a missing package is not looked up again.
 */
package garteto.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import garteto.ads2.PackageInspector;

public final class PackageInfoProvider2 implements Provider {
  public final Provider<ContextHolder> contextProvider;
  public final Provider<String> packageNameProvider;

  public PackageInfoProvider2(EmptyTag module, Provider<ContextHolder> contextProvider, Provider<String> packageNameProvider) {
    this.contextProvider = contextProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public final Object get() {
    PackageInfoHolder packageInfoHolder;
    ContextHolder holder = this.contextProvider.get();
    String packageName = this.packageNameProvider.get();
    if (packageName == null) {
      packageInfoHolder = new PackageInfoHolder(holder.context, holder.versionInfo.versionString, holder.versionInfo.majorVersion, null);
    } else if (holder.packageInfoCache.containsKey(packageName)) {
      packageInfoHolder = holder.packageInfoCache.get(packageName);
    } else {
      Context context = holder.context;
      Context applicationContext = context.getApplicationContext();
      // The application context is preferred, with the given context used when it is null.
      PackageInspector packageHelper = new PackageInspector(applicationContext != null ? applicationContext : context);
      try {
        // The returned info is discarded; the call only serves to throw NameNotFoundException for
        // an unknown package.
        packageHelper.getApplicationInfo2(packageName, 0);
        SettingsLoader settingsLoader = new SettingsLoader();
        settingsLoader.load(holder.context, packageName, false);
        AdClientSettings clientSettings = new AdClientSettings(holder.versionInfo.versionString, settingsLoader);
        TimedSettings timedSettings = new TimedSettings(AdsComponents.INSTANCE.helper, clientSettings);
        packageInfoHolder = new PackageInfoHolder(packageHelper, clientSettings, timedSettings, null);
      } catch (PackageManager.NameNotFoundException e) {
        packageInfoHolder = new PackageInfoHolder(holder.context, holder.versionInfo.versionString, holder.versionInfo.majorVersion, null);
      }
      holder.packageInfoCache.put(packageName, packageInfoHolder);
    }
    AdLog.checkNonNull(packageInfoHolder, "Cannot return null from a non-@Nullable @Provides method");
    return packageInfoHolder;
  }
}
