package garteto.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.ads.LogSession;
import garteto.ads.AdsSettings;
import garteto.ads.NavigationFallback;

/**
 * Сервис навигации.
 * Выполняет переходы по ссылкам через основной обработчик, а если его нет — через резервный.
 */
@ParametersAreNonnullByDefault
public final class NavigationTracker {

    /**
     * Переход заблокирован?
     */
    public boolean enabled;

    /**
     * Context для открытия ссылок резервным обработчиком.
     */
    public final Context context;

    /**
     * Основной обработчик переходов.
     */
    public LogSession navigator;

    /**
     * Обработчик переходов на резервном механизме.
     */
    public NavigationFallback fallback;

    /**
     * After construction fallback always holds a fresh instance, so the methods below use it
     * without a null check.
     */
    public NavigationTracker(Context context, LogSession navigator) {
        this.context = context;
        this.navigator = navigator;
        this.fallback = null;
        if (this.fallback == null) {
            fallback = new NavigationFallback();
        }
    }

    /**
     * Можно ли выполнить переход?
     * (включён основной или резервный обработчик)
     */
    public final boolean canNavigate() {
        // Parsed as (navigator present and its settings enabled) or fallback enabled, because &&
        // binds tighter than ||.
        return navigator != null && navigator.getSettings().enabled || (fallback.enabled);
    }

    /**
     * Переход заблокирован?
     */
    public final boolean isBlocked() {
        final boolean canBlockNavigation = !canNavigate();
        // True when no handler can navigate, or when the enabled flag is set.
        return canBlockNavigation || enabled;
    }

    /**
     * Выполнить переход по ссылке
     */
    public final void navigateTo(String url) {
        if (!canNavigate()) {
            return;
        }
        if (url == null) {
            // Null becomes an empty string, so both handlers always receive a non-null value.
            url = "";
        }
        // A present navigator always wins, even when only the fallback made canNavigate true.
        if (navigator != null) {
            navigator.navigate(url, null, 3);
            return;
        }

        if (fallback.enabled) {
            List<String> urls = fallback.urls;
            if (urls != null) {
                // Every non-empty template is opened, not just the first. For url "a b",
                // "x?u={NAVIGATION_URL}" opens as "x?u=a%20b".
                for (String fallbackUrl : urls) {
                    if (!TextUtils.isEmpty(fallbackUrl)) {
                        fallbackUrl = fallbackUrl.replace("{NAVIGATION_URL}", Uri.encode(url));
                        AdsSettings navigation = ServiceLocator.instance.navigation;
                        AdsSettings.openUrl(this.context, "", fallbackUrl);
                    }
                }
            }
            return;
        }
    }

}
