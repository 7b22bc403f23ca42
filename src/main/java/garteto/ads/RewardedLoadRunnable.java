/*
 * Runnable that, when run, sends event code 1 to the loader's adContextFactory.
 */
package garteto.ads;

public final class RewardedLoadRunnable implements Runnable {
    public final RewardedAdLoader loader;

    public RewardedLoadRunnable(RewardedAdLoader rewardedAdLoader) {
        this.loader = rewardedAdLoader;
    }

    @Override
    public final void run() {
        this.loader.adContextFactory.onEvent(1);
    }
}
