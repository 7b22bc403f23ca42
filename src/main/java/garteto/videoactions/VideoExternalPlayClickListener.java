/*
 * Closes the AudioListAdapter3 dialog, then opens the item's artist string as a URI, through an
 * ACTION_VIEW intent, in an app that handles video.
 */
package garteto.videoactions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import garteto.utils.AppUtils;
import garteto.model.MediaFileDetails;

public class VideoExternalPlayClickListener implements View.OnClickListener {
    public final AudioListAdapter3 adapter;
    public final MediaFileDetails item;

    public VideoExternalPlayClickListener(AudioListAdapter3 adapter, MediaFileDetails item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Clearing the dialog first means it closes even if the launch below fails.
        if (adapter.activeDialog != null) {
            adapter.activeDialog.cancel();
            adapter.activeDialog = null;
        }

        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse(item.artist), "video/*");
            adapter.context.startActivity(i);

        } catch (ActivityNotFoundException exi) {
            // Reached when no installed app accepts the intent; a long toast reports it instead of
            // a crash.
            AppUtils.showToastAndTrace(adapter.context, "No App found to perform this action", Toast.LENGTH_LONG, exi);
        }
    }
}
