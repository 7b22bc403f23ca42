package garteto.common;

/**
 * When queued events go to the upload: a store file is handed over once it holds maxEventsPerFile
 * events.
 */
public class SendPolicy {
    public final int maxEventsPerFile;

    public SendPolicy(int maxEventsPerFile) {
        this.maxEventsPerFile = maxEventsPerFile;
    }
}
