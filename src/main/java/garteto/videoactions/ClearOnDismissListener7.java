package garteto.videoactions;

import android.content.DialogInterface;

public class ClearOnDismissListener7 implements DialogInterface.OnDismissListener {
    public final AudioListAdapterTwo owner;

    public ClearOnDismissListener7(AudioListAdapterTwo owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Releases the owner's bottomSheetDialog when its dialog closes; an already-null field stays null.
        if (owner.bottomSheetDialog != null) {
            owner.bottomSheetDialog = null;
        }
    }
}
