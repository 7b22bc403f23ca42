package garteto.ads;

import android.util.JsonWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;

/**
 * The debug log of network traffic: while the debug logging flag is on, each event is written as
 * one JSON record with its time and name, to the log and, when a file is given, appended to it.
 */
public final class DebugHelper {
    public final File file;

    public DebugHelper(File file) {
        this.file = file;
    }

    public static boolean isEnabled() {
        return DebugLoggingFlags.debugLoggingFlag.getValue().booleanValue();
    }

    public final void log(String event, JsonWritable details) {
        try {
            StringWriter out = new StringWriter();
            JsonWriter writer = new JsonWriter(out);
            writer.beginObject();
            writer.name("timestamp").value(System.currentTimeMillis());
            writer.name("event").value(event);
            details.writeJson(writer);
            writer.endObject();
            writer.close();
            String record = out.toString();
            AdLog.info(record);
            if (this.file != null) {
                FileWriter fileWriter = new FileWriter(this.file, true);
                try {
                    fileWriter.write(record);
                    fileWriter.write('\n');
                } finally {
                    fileWriter.close();
                }
            }
        } catch (IOException e) {
            AdLog.warn("Unable to log debug event.", e);
        }
    }
}
