package garteto.videoactions;

import android.content.DialogInterface;

public class ClearOnDismissListener8 implements DialogInterface.OnDismissListener {
    public final AudioListAdapterThree owner;

    public ClearOnDismissListener8(AudioListAdapterThree owner) {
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
