package garteto.ads;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class StreamPipeLoader implements AsyncFunction {
    public StreamPipeLoader(PipeFactory pipeFactory) {
    }

    @Override
    public final ListenableFuture apply(Object input) throws IOException {
        InputStream stream = (InputStream) input;
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor readSocket = pipe[0];
        ParcelFileDescriptor writeSocket = pipe[1];
        // Copy the stream into the write end in the background; the read end is returned
        ExecutorPools.defaultExecutor.execute(new CopyRunnable(stream, writeSocket));
        return AdLog.toFuture(readSocket);
    }
}
