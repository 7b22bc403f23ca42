/*
 * Process-wide holder of shared ad components, reached through the static INSTANCE. The
 * constructor builds each component once: a MainHandler, a NoAdsFallbackLauncher wired with eight
 * creator objects, DeviceInfo, a ClientPool, a FlagsManager, a generated session id, a
 * VersionInfo, a Random, and a WeakHashMap from objects to strings.
 */
package garteto.ads;

import java.util.Random;
import java.util.WeakHashMap;

public final class AdsComponents {
    /**
     * The field is not final, so getAnalytics always reads the analytics of whatever instance is
     * stored here at call time.
     */
    public static AdsComponents INSTANCE = new AdsComponents();

    public final FlagsManager analytics;
    public final VersionInfo adConfig;
    public final ClientPool adStore;
    public final MainHandler helper;
    public final NoAdsFallbackLauncher registry;
    public final Random random;
    public final String sessionId;
    /**
     * Keys are held weakly; an entry disappears once nothing else references its key object.
     */
    public final WeakHashMap<Object, String> objectIds;
    public final DeviceInfo settingsStore;

    public AdsComponents() {
        final MainHandler mainHandler = new MainHandler();
        this.helper = mainHandler;
        final NoAdsFallbackLauncher registry = new NoAdsFallbackLauncher(new NullAdCreator(), new AdTypeRegistry(), new NativeAdViewDelegateCreatorBinder(), new CookieStore(), new AdLoaderBuilderCreatorStub(), new SignalCollector(), new RewardedVideoCreatorProxy(), new NativeAdViewHolderDelegateCreator());
        this.registry = registry;
        final DeviceInfo settingsStore = new DeviceInfo();
        this.settingsStore = settingsStore;
        this.adStore = new ClientPool();
        final FlagsManager analytics = new FlagsManager();
        this.analytics = analytics;
        // Generated once per AdsComponents instance, so it stays the same for the life of
        // INSTANCE.
        final String generateSessionId = MainHandler.generateSessionId();
        this.sessionId = generateSessionId;
        final VersionInfo adConfig = new VersionInfo(0, 20088000, true);
        this.adConfig = adConfig;
        this.random = new Random();
        this.objectIds = new WeakHashMap<Object, String>();
    }

    /**
     * Returns the analytics field of the instance currently in INSTANCE.
     */
    public static FlagsManager getAnalytics() {
        return INSTANCE.analytics;
    }
}
