package garteto.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garteto.measurement2.MeasurementCore;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.App;
import garteto.media.BannerAdTracker;

/**
 * The app's measurement as its start sets it up: an event logged the way BannerAdTracker logs it
 * is stored by the app's measurement service and uploaded to the stand-in; a refused upload keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    static {
        // Binding starts the app's own measurement service, as it does on a device.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    final BlockingQueue<byte[]> batches = new LinkedBlockingQueue<>();
    volatile int status = 204;
    HttpServer server;

    /** The upload stand-in: a server on this machine, at the upload setting's address, that keeps each batch. */
    @Before
    public void startUploadStandIn() throws Exception {
        // Other test classes ran the app in this JVM before: start its measurement again for this one.
        resetMeasurement();
        App.firebaseAnalytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        URL url = new URL(FeatureFlags.uploadUrl.defaultValue);
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            // Each test has a server of its own, so no connection is kept for the next one.
            exchange.getResponseHeaders().add("Connection", "close");
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            batches.add(body.toByteArray());
        });
        server.start();
    }

    @After
    public void stopUploadStandIn() {
        server.stop(0);
        resetMeasurement();
    }

    /** Each test starts the app again, with a measurement of its own. */
    static void resetMeasurement() {
        FirebaseAnalytics.instance = null;
        AppServiceContext.instance = null;
        AnalyticsController.instance = null;
        MeasurementCore.instanceHolder = null;
    }

    /** Runs the main looper (service binding, the delayed upload) until a batch reaches the stand-in. */
    List<ConditionalEvent> awaitBatch() throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            byte[] batch = batches.poll(100, TimeUnit.MILLISECONDS);
            if (batch != null) {
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(batch, 0, batch.length);
                parcel.setDataPosition(0);
                assertEquals("valvidor.videotomp3.mediaconverter.videotomp3cutter", parcel.readString());
                parcel.readString();
                List<ConditionalEvent> events = parcel.createTypedArrayList(ConditionalEvent.CREATOR);
                parcel.recycle();
                return events;
            }
        }
        return null;
    }

    /** Whether events are stored, once the worker handled the upload's answer. */
    boolean eventsStored() throws Exception {
        AnalyticsController controller = AnalyticsController.instance;
        for (int i = 0; i < 100 && controller.getScheduler().submit(() -> controller.idList != null).get(10, TimeUnit.SECONDS); i++) {
            Thread.sleep(100);
        }
        return controller.getScheduler().submit(() -> controller.getUploaderProvider().hasRawEvents()).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void bannerEventIsStoredAndUploaded() throws Exception {
        BannerAdTracker.logBannerLoadSuccess(new Bundle());
        List<ConditionalEvent> events = awaitBatch();
        assertNotNull(events);
        // "google_" starts the names the SDK keeps for itself, so the event is stored as the error
        // report ("_err" 13, a reserved name) that names it.
        ConditionalEvent event = events.get(0);
        assertEquals("_err", event.name);
        assertEquals("auto", event.origin);
        assertEquals(13L, (long) event.params.getLong("_err"));
        assertEquals("google_banner_ad_load_success", event.params.getString("_ev"));
        // An accepted batch leaves the store.
        assertFalse(eventsStored());
    }

    @Test
    public void refusedUploadKeepsTheEvent() throws Exception {
        status = 500;
        BannerAdTracker.logBannerLoadSuccess(new Bundle());
        assertNotNull(awaitBatch());
        assertTrue(eventsStored());
    }
}
