package garteto.videoactions;

import android.content.DialogInterface;

public class ClearOnDismissListener9 implements DialogInterface.OnDismissListener {
    public final AudioListAdapterFour owner;

    public ClearOnDismissListener9(AudioListAdapterFour owner) {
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
