/*
 * Relays media playback events to the host's listeners through forEachListener. play builds a
 * reward item, and wraps it with the configured path and mode in a Request3. resume dispatches
 * onTransient and pause dispatches onImplements.
 */
package garteto.ads;

import javax.annotation.ParametersAreNonnullByDefault;

public final class RequestAction implements MediaPlaybackListener {
    public final AdHost host;
    public final RewardedConfig fallback;
    public final String path;
    public final String mode;

    /**
     * Reads the reward, path and mode from adConfig once, so later reassignment of those adConfig
     * fields is not seen here.
     */
    public RequestAction(final AdHost host, final AdConfig adConfig) {
        this.host = host;
        this.fallback = adConfig.rewardedConfig;
        this.path = adConfig.path;
        this.mode = adConfig.mode;
    }

    @ParametersAreNonnullByDefault
    @Override
    public final void play(final RewardedConfig moduleConfig) {
        // A configured reward takes precedence over the one passed in
        RewardedConfig mainModuleConfig = this.fallback == null ? moduleConfig : this.fallback;
        // When both rewards are null, the item falls back to an empty name and a count of 1,
        // giving ("", 1).
        String mainModuleName = mainModuleConfig != null ? mainModuleConfig.name : "";
        int mainModuleCount = mainModuleConfig != null ? mainModuleConfig.count : 1;
        RewardItemStub rewardItem = new RewardItemStub(mainModuleName, mainModuleCount);
        this.host.forEachListener(new Request3(rewardItem, this.path, this.mode));
    }

    @Override
    public final void resume() {
        this.host.forEachListener(EventCallbacks::onTransient);
    }

    @Override
    public final void pause() {
        this.host.forEachListener(EventCallbacks::onImplements);
    }
}
