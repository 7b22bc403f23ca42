package garteto.ads;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a stream into the write end of a pipe, then closes both.
 */
public final class CopyRunnable implements Runnable {
    public final InputStream input;
    public final ParcelFileDescriptor output;

    public CopyRunnable(InputStream input, ParcelFileDescriptor output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public final void run() {
        try (InputStream in = this.input; OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(this.output)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            AdLog.logError("Failed to copy the stream into the pipe.", e);
        }
    }
}
