package garteto.events;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import garteto.common.SendPolicy;

/**
 * Items queued in files under the app's files folder: each is appended to the working file as one
 * line; a roll-over moves the working file into the batch folder, where it waits to be sent. Once
 * the working file holds the policy's number of items the queue rolls it over by itself and tells
 * the observers. At most maxFiles batches are kept; the oldest go first.
 */
public class FileQueue<T> {
    public interface Observer {
        void onRollOver();
    }

    public final List<Observer> observers = new CopyOnWriteArrayList<>();
    public final EventHandler<T> transform;
    public final SendPolicy policy;
    public final File workingFile;
    public final File batchDir;
    public final int maxFiles;
    public int count;

    public FileQueue(Context context, EventHandler<T> transform, SendPolicy policy, KitConfig config, int maxFiles)
            throws IOException {
        File dir = new File(context.getFilesDir(), config.name);
        this.workingFile = new File(dir, "working.json");
        this.batchDir = new File(dir, "batches");
        if (!batchDir.isDirectory() && !batchDir.mkdirs()) {
            throw new IOException("Cannot create " + batchDir);
        }
        this.transform = transform;
        this.policy = policy;
        this.maxFiles = maxFiles;
    }

    public void add(T item) throws IOException {
        try (FileOutputStream out = new FileOutputStream(workingFile, true)) {
            out.write(transform.toBytes(item));
            out.write('\n');
        }
        if (++count >= policy.maxEventsPerFile && rollOver()) {
            for (Observer observer : observers) {
                observer.onRollOver();
            }
        }
    }

    /**
     * Moves a non-empty working file into the batch folder; false when there was nothing to move.
     */
    public boolean rollOver() throws IOException {
        if (workingFile.length() == 0) {
            return false;
        }
        // The time first, so names sort oldest first.
        File batch = new File(batchDir, System.currentTimeMillis() + "_" + UUID.randomUUID() + ".json");
        if (!workingFile.renameTo(batch)) {
            throw new IOException("Cannot move " + workingFile + " to " + batch);
        }
        count = 0;
        List<File> batches = getBatch();
        for (int i = 0; i < batches.size() - maxFiles; i++) {
            batches.get(i).delete();
        }
        return true;
    }

    /**
     * The batches waiting to be sent, oldest first.
     */
    public List<File> getBatch() {
        File[] files = batchDir.listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        Arrays.sort(files);
        return new ArrayList<>(Arrays.asList(files));
    }

    public void delete(List<File> batch) {
        for (File file : batch) {
            file.delete();
        }
    }

    public void clear() {
        workingFile.delete();
        delete(getBatch());
        count = 0;
    }
}
