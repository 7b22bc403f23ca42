// Stand-in for the ads SDK's ping thread, which sends one ping URL to the ad server with an HTTP
// GET. No ad server is reached from here: the thread logs the URL and sends nothing.
package garteto.ads;

/**
 * Sends one ping; the ping server takes pings and answers nothing, so nothing comes back.
 */
public final class StarterThread extends Thread {
    public final String url;

    public StarterThread(String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        AdLog.logInfo("Ping not sent off this machine: " + this.url);
    }
}
