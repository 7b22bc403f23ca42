package garteto.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;

public class OpenVideoClickListener implements View.OnClickListener {
        public final ExecutionActivity activity;
        public final String videoUri;

        public OpenVideoClickListener(ExecutionActivity activity, String videoUri) {
            this.activity = activity;
            this.videoUri = videoUri;
        }

        @Override
        public void onClick(View v) {
            if (activity.openWithDialog != null) {
                activity.openWithDialog.cancel();
                // Nulled so that later cancel clicks skip the dialog that has already been
                // cancelled.
                activity.openWithDialog = null;
            }
            try {
                Intent intent = new Intent();
               intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(videoUri), "video/*");
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No App found to perform this action", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }
