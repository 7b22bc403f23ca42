package garteto.videoactions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The "player" row of the floating sheet, which the output lists show while the video player
 * hd.video.player.fullhdvideoplayer is not installed: closes the sheet and opens that player's
 * store page, or its web page when no store app handles market: links.
 */
public class SheetPlayerClickListener implements View.OnClickListener {
    public final Dialog sheet;

    public SheetPlayerClickListener(Dialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // Cancelling runs the sheet's dismiss listener, which clears the adapter's dialog field.
        if (sheet != null) {
            sheet.cancel();
        }
        Context context = view.getContext();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=hd.video.player.fullhdvideoplayer")));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=hd.video.player.fullhdvideoplayer")));
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }
}
