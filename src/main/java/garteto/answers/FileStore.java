package garteto.answers;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import garteto.logging.FabricLogger;

/**
 * Uploads a batch of event files: one POST of their JSON lines to the analytics URL. True when the
 * server took the batch (a 2xx answer); false when it refused it or could not be reached.
 */
public class FileStore {
    public final String url;
    public final String apiKey;
    public final String sdkVersion;

    public FileStore(String url, String apiKey, String sdkVersion) {
        this.url = url;
        this.apiKey = apiKey;
        this.sdkVersion = sdkVersion;
    }

    public boolean send(List<File> batch) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-ndjson");
            connection.setRequestProperty("User-Agent", "Answers/" + sdkVersion);
            if (apiKey != null) {
                connection.setRequestProperty("X-Api-Key", apiKey);
            }
            byte[] buffer = new byte[8192];
            try (OutputStream out = connection.getOutputStream()) {
                for (File file : batch) {
                    try (InputStream in = new FileInputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (IOException e) {
            if (FabricLogger.getLogger().isLoggable("Answers", 6)) {
                Log.e("Answers", "Failed to send events files", e);
            }
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
