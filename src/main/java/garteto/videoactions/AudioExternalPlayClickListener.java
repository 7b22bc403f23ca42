/*
 * Closes the VideoAdapter preview dialog, then asks the system to open the item's artist string as
 * a URI with a video MIME type.
 */
package garteto.videoactions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import garteto.utils.AppUtils;
import garteto.model.MediaFileDetails;

public class AudioExternalPlayClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final MediaFileDetails item;

    public AudioExternalPlayClickListener(VideoAdapter adapter, MediaFileDetails item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The dialog is cleared before the launch, so it is gone even when no app can handle the
        // intent.
        if (adapter.previewDialog != null) {
            adapter.previewDialog.cancel();
            adapter.previewDialog = null;
        }
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.parse(item.artist), "video/*");
            adapter.context.startActivity(i);
        } catch (ActivityNotFoundException exi) {
            // ActivityNotFoundException means no installed activity accepts the view intent; a
            // long toast reports it instead of a crash.
            AppUtils.showToastAndTrace(adapter.context, "No App found to perform this action", Toast.LENGTH_LONG, exi);
        }

    }
}
