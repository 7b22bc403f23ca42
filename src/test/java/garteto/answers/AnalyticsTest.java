package garteto.answers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garteto.logging.FabricLogger;

/**
 * The Answers kit the app's start sets up: an event logged the way the screens log it goes through
 * the kit's store and flush to the upload stand-in, and a refused upload keeps its batch.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    final BlockingQueue<String> batches = new LinkedBlockingQueue<>();
    volatile int status = 202;
    HttpServer server;
    AnswersKit kit;

    /** The upload stand-in: a server on this machine, at the settings' address, that keeps each batch. */
    @Before
    public void startUploadStandIn() throws Exception {
        kit = Analytics.getInstance().recorder.kit;
        URL url = new URL(kit.eventSettings.analyticsUrl);
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            batches.add(body.toString(StandardCharsets.UTF_8.name()));
        });
        server.start();
    }

    @After
    public void stopUploadStandIn() {
        server.stop(0);
    }

    /** Logged as FeedbackClickListener logs it; the screen's pause sends it 5 s later (app in the background). */
    @Test
    public void loggedEventReachesTheUpload() throws Exception {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        if (FabricLogger.isEnabled()) {
            Analytics.getInstance().logEvent(new AnalyticsEvent("FeedBack"));
        }
        screen.pause();
        String batch = batches.poll(10, TimeUnit.SECONDS);
        assertNotNull(batch);
        assertTrue(batch, batch.contains("\"name\":\"FeedBack\""));
    }

    /** The server refuses the batch: it stays in the store for the next flush. */
    @Test
    public void refusedUploadKeepsTheBatch() throws Exception {
        status = 500;
        Analytics.getInstance().logEvent(new AnalyticsEvent("Share"));
        kit.execute();
        assertNotNull(batches.poll(10, TimeUnit.SECONDS));
        // Waits for the flush to finish on the kit's thread.
        kit.executor.submit(() -> { }).get();
        assertEquals(1, ((ActiveEvents) kit.eventSink).store.getBatch().size());
    }
}
