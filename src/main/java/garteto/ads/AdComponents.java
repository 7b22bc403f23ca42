/*
 * Declares four abstract getters that subclasses implement to hand out shared ad collaborators.
 */
package garteto.ads;

public abstract class AdComponents {
    public abstract DefaultsNotifier getConfig();

    public abstract Analytics getRequest();

    public abstract RemoteServiceBase getSettings();

    public abstract BannerOptions getBannerOptions();
}
