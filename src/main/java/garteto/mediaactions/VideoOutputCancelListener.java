/*
 * Cancels the dialog it is attached to and refreshes VideoJoinFragment's static adapter; the
 * fragment passed to the constructor is not kept.
 */
package garteto.mediaactions;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

public class VideoOutputCancelListener implements OnClickListener {
    public VideoOutputCancelListener(VideoJoinFragment host) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        VideoJoinFragment.adapter.notifyDataSetChanged();
    }
}
