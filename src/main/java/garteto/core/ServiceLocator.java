/*
 * Holds one process-wide set of ad, overlay, settings and helper objects, reached through the
 * static instance field or the three static getters. The constructor builds every object into
 * locals, choosing the platform helper from the running Android SDK level, then copies them into
 * final fields, so no field of a built locator ever changes. Swapping the whole set means
 * replacing instance, and only code that reads instance afterwards sees the new objects.
 */
package garteto.core;

import android.os.Build;

import java.util.HashMap;
import java.util.LinkedList;

import garteto.ads.AdClientCache;
import garteto.ads.AdsBridge;
import garteto.ads.AdsInitializer;
import garteto.ads.AdsSettings;
import garteto.ads.BitmapCache;
import garteto.ads.CacheServiceConnector;
import garteto.ads.ActivityTracker;
import garteto.ads.ClientHelper;
import garteto.ads.ContextCache;
import garteto.ads.DeferredConfigLoader;
import garteto.ads.DisplayCutoutHelper;
import garteto.ads.EmptyHolder2;
import garteto.ads.EventBusHelper;
import garteto.ads.EventLogger;
import garteto.ads.MultiWindowDetector;
import garteto.ads.NetworkHelper;
import garteto.ads.NonNullDefaults;
import garteto.ads.ResourceTracker;
import garteto.ads.ScreenReceiverRegistry;
import garteto.ads.StorageCache;
import garteto.ads.ThreadHelper;
import garteto.ads.UiHelper;
import garteto.ads.ViewCompatApi19;
import garteto.ads.ViewListeners;
import garteto.ads.WebViewAdapter2;
import garteto.ads.WebViewFactory;
import garteto.ads.ViewCompatApi26;
import garteto.settings.AppSettings;
import garteto.settings.DefaultAppSettings;
import garteto.overlay.ClientNotifier;
import garteto.overlay.NavigationConfig;
import garteto.overlay.AdOverlayStarter;
import garteto.overlay.OverlayUtils;

public final class ServiceLocator {

    /**
     * Created eagerly when the class is initialised; it is public and not final, so other code can
     * replace it, and the static getters read whatever value it holds at call time.
     */
    public static ServiceLocator instance = new ServiceLocator();

    public final NavigationConfig trackingConfig;
    public final AdOverlayStarter settings;
    public final AdsSettings navigation;
    public final WebViewFactory storage;
    /**
     * Receives the SDK-dependent helper picked in the constructor; every candidate is held in a
     * local typed as ViewCompatApi19 before being stored here under the NetworkHelper type.
     */
    public final NetworkHelper platform;
    public final ActivityTracker dataStore;
    public final AdsInitializer analytics;
    public final EventLogger eventLogger;
    public final CacheServiceConnector cacheConnector;
    /**
     * Unlike the other fields, this one points to a shared object, so changes made through it are
     * seen by every ServiceLocator.
     */
    public final AppSettings preferences;
    public final Tracker tracker;
    public final StorageCache storageCache;
    public final EventBusHelper eventBusHelper;
    public final ContextCache contextCache;
    public final AdClientCache adClientCache;
    public final ClientHelper clientHelper;
    public final OverlayUtils overlayUtils;
    public final ClientNotifier clientNotifier;
    public final UiHelper uiHelper;
    public final BitmapCache bitmapCache;
    public final AdsBridge adsBridge;
    public final EmptyHolder2 emptyHolder;
    public final ThreadHelper threadHelper;
    public final NonNullDefaults eventBus;
    public final ScreenReceiverRegistry screenReceiverRegistry;
    public final ResourceTracker resources;
    public final ViewListeners viewListeners;
    /**
     * Set by its field initializer, which runs before the constructor body, so it already exists
     * while the other dependencies are being created.
     */
    public final DeferredConfigLoader loader = new DeferredConfigLoader();

    /**
     * Creates every dependency before assigning any field (loader, set by its initializer, aside).
     * Each call yields its own set of objects, except preferences, which is always the shared
     * DefaultAppSettings.INSTANCE.
     */
    public ServiceLocator() {
        NavigationConfig trackingConfig = new NavigationConfig();
        AdOverlayStarter settings = new AdOverlayStarter();
        AdsSettings navigation = new AdsSettings();
        WebViewFactory storage = new WebViewFactory();
        ViewCompatApi19 compat;
        // Read once so that every branch below compares against the same level.
        int sdkVersion = Build.VERSION.SDK_INT;
        // The checks go from newest to oldest level and the first match wins: on SDK 27 the 28
        // test fails and the 26 test passes, giving ViewCompatApi26; on SDK 21 or 22 the 21 test
        // gives WebViewAdapter2; anything below 21 falls through to ViewCompatApi19.
        if (sdkVersion >= 28) {
            compat = new DisplayCutoutHelper();
        } else if (sdkVersion >= 26) {
            compat = new ViewCompatApi26();
        } else if (sdkVersion >= 24) {
            compat = new MultiWindowDetector();
        } else if (sdkVersion >= 21) {
            compat = new WebViewAdapter2();
        } else {
            compat = new ViewCompatApi19();
        }
        ActivityTracker activityTracker = new ActivityTracker();
        AdsInitializer analytics = new AdsInitializer();
        EventLogger eventLogger = new EventLogger();
        CacheServiceConnector cacheConnector = new CacheServiceConnector();
        DefaultAppSettings appSettings = DefaultAppSettings.INSTANCE;
        Tracker tracker = new Tracker();
        StorageCache storageCache = new StorageCache();
        EventBusHelper eventBusHelper = new EventBusHelper();
        ContextCache contextCache = new ContextCache();
        NonNullDefaults eventBus = new NonNullDefaults();
        AdClientCache adClientCache = new AdClientCache();
        ClientHelper clientHelper = new ClientHelper();
        OverlayUtils overlayUtils = new OverlayUtils();
        ClientNotifier clientNotifier = new ClientNotifier();
        UiHelper uiHelper = new UiHelper();
        BitmapCache bitmapCache = new BitmapCache();
        AdsBridge adsBridge = new AdsBridge();
        EmptyHolder2 emptyHolder = new EmptyHolder2();
        ThreadHelper threadHelper = new ThreadHelper();
        ScreenReceiverRegistry screenReceiverRegistry = new ScreenReceiverRegistry();
        ResourceTracker resourceHelper = new ResourceTracker();
        ViewListeners viewListeners = new ViewListeners();
        this.trackingConfig = trackingConfig;
        this.settings = settings;
        this.navigation = navigation;
        this.storage = storage;
        // The helper chosen by SDK level is stored here, so its behaviour depends on the device
        // the process runs on, not on anything passed in.
        this.platform = compat;
        this.dataStore = activityTracker;
        this.analytics = analytics;
        this.eventLogger = eventLogger;
        this.cacheConnector = cacheConnector;
        this.preferences = appSettings;
        this.tracker = tracker;
        this.storageCache = storageCache;
        this.eventBusHelper = eventBusHelper;
        this.contextCache = contextCache;
        new HashMap<>();
        new LinkedList<>();
        this.adClientCache = adClientCache;
        this.clientHelper = clientHelper;
        this.overlayUtils = overlayUtils;
        this.clientNotifier = clientNotifier;
        this.uiHelper = uiHelper;
        this.bitmapCache = bitmapCache;
        this.adsBridge = adsBridge;
        this.emptyHolder = emptyHolder;
        this.threadHelper = threadHelper;
        this.eventBus = eventBus;
        this.screenReceiverRegistry = screenReceiverRegistry;
        this.resources = resourceHelper;
        this.viewListeners = viewListeners;
    }

    /**
     * Each static shortcut reads through instance on every call, so after instance is replaced it
     * returns the new locator's object rather than a cached one.
     */
    public static AdsInitializer getAnalytics() {
        return instance.analytics;
    }

    public static NonNullDefaults getEventBus() {
        return instance.eventBus;
    }

    public static AppSettings getPreferences() {
        return instance.preferences;
    }
}
