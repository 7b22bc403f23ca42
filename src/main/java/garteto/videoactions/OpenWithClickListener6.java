package garteto.videoactions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import garteto.utils.AppUtils;
import garteto.model.MediaFileDetails;

public class OpenWithClickListener6 implements View.OnClickListener {
    public final AudioListAdapter4 owner;
    public final MediaFileDetails item;

    public OpenWithClickListener6(final AudioListAdapter4 owner, final MediaFileDetails item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(final View view) {
        // This runs before the launch, so the field is cleared even if startActivity fails.
        if (this.owner.audioFile != null) {
            this.owner.audioFile.cancel();
            this.owner.audioFile = null;
        }
        try {
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(this.item.artist), "video/*");
            this.owner.context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            AppUtils.showToastAndTrace(this.owner.context, "No App found to perform this action", 1, ex);
        }
    }
}
