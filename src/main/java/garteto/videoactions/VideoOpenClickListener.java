package garteto.videoactions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import garteto.utils.AppUtils;
import garteto.model.MediaFileDetails;

public class VideoOpenClickListener implements View.OnClickListener
{
    public final AudioListAdapter32 adapter;
    public final MediaFileDetails details;

    public VideoOpenClickListener(AudioListAdapter32 adapter, MediaFileDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        // Clearing the field after cancelling means a later tap finds no dialog and skips the
        // cancel.
        if (this.adapter.activeDialog != null)
        {
            this.adapter.activeDialog.cancel();
            this.adapter.activeDialog = null;
        }
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri parse = Uri.parse(this.details.artist);
            // Setting data and type together keeps both values; setting them separately would
            // reset the other.
            intent.setDataAndType(parse, "video/*");
            this.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtils.showToastAndTrace(adapter.context, "No App found to perform this action", Toast.LENGTH_LONG, e);
        }
    }
}
