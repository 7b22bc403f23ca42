/*
 * Dialog button listener that cancels the given store-picture command with a fixed user-cancel
 * message, whichever button was pressed.
 */
package garteto.ads;

import android.content.DialogInterface;

public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final StorePictureCommand command;

    public DownloadCancelListener(StorePictureCommand storePictureCommand) {
        this.command = storePictureCommand;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.command.cancel("User canceled the download.");
    }
}
