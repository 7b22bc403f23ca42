package garteto.events;

import java.io.File;
import java.util.List;

/**
 * Sends a batch of queued files; true when it was sent, so the files may be deleted.
 */
public interface FileBatchSender {
    boolean send(List<File> batch);
}
