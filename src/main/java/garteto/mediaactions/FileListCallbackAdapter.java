/*
 * Keeps a MirrorVideoFragment reference as an AudioListAdapter32.SelectionListener; it declares no
 * methods of its own.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapter32;

public class FileListCallbackAdapter implements AudioListAdapter32.SelectionListener {
    public final MirrorVideoFragment owner;

    public FileListCallbackAdapter(MirrorVideoFragment context) {
        this.owner = context;
    }
}
