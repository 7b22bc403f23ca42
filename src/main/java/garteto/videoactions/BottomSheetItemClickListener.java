/*
 * Handles a tap on a row of an AudioListAdapter22 list. It records the tapped item on the adapter,
 * then either toggles the row's selection while a multi-selection is in progress or opens the
 * video. When one particular player package is installed, it opens the video directly with a VIEW
 * intent. Otherwise it collapses the row's bottom sheet and shows a new BottomSheetDialog, giving
 * each of its three controls its own listener. The dialog is kept in owner.activeDialog so that
 * those listeners and the dismiss listener can reach it and clear it.
 */
package garteto.videoactions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import garteto.model.MediaFileDetails;

public class BottomSheetItemClickListener implements View.OnClickListener {
    /**
     * Adapter whose items, selection state, context and activeDialog this listener reads and
     * writes; the listener keeps no state of its own.
     */
    public final AudioListAdapter22 owner;
    /**
     * Position captured when the listener was built and used at click time as an index into
     * owner.items, so it must still be valid when the tap arrives.
     */
    public final int position;
    public final AudioListAdapter22.AudioViewHolder2 holder;

    public BottomSheetItemClickListener(final AudioListAdapter22 owner, final int position, final AudioListAdapter22.AudioViewHolder2 holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        // A null selectionListener on the adapter turns the whole tap into a no-op, including
        // selection toggling.
        if (this.owner.selectionListener == null) {
            return;
        }
        // selectedItem is set before the branch, so it changes even when the tap only toggles
        // selection.
        this.owner.selectedItem = this.owner.items.get(this.position);
        // Any existing selection puts the list in selection mode, where a tap adds or removes this
        // row instead of opening it.
        if (this.owner.getSelectedCount() > 0) {
            this.owner.toggleSelection(this.position);
        } else {
            // Checks whether the dedicated video player app is installed
            boolean isPackageExisted = false;
            try {
                // getPackageInfo throws when the package is absent; the empty catch leaves the
                // flag false, so any failure here leads to the dialog path.
                this.owner.context.getPackageManager().getPackageInfo("hd.video.player.fullhdvideoplayer", 1);
                isPackageExisted = true;
            } catch (Exception ex) {
            }
            if (isPackageExisted) {
                try {
                    final Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    // The item's artist field is parsed as the video URI and its path field is
                    // sent as the title extra, so those two fields must hold those values.
                    final Uri vpathUri = Uri.parse(this.owner.items.get(this.position).artist);
                    final String vtitle = this.owner.items.get(this.position).path;
                    intent.putExtra("title", vtitle);
                    intent.setDataAndType(vpathUri, "video/*");
                    this.owner.context.startActivity(intent);
                } catch (ActivityNotFoundException ex2) {
                    // A missing handler for the intent is reported with a toast instead of ending
                    // the click with an exception.
                    AppUtils.showToastAndTrace(this.owner.context, "No App found to perform this action", 1, ex2);
                }
            } else {
                // This local owner shadows the field, and item is the selectedItem assigned above.
                final AudioListAdapter22 owner = this.owner;
                final MediaFileDetails item = owner.selectedItem;
                final BottomSheetBehavior behavior = this.holder.bottomSheet;
                // Collapse the sheet if it is expanded
                if (behavior.getState() == 3) {
                    behavior.setState(4);
                }
                // The layout is inflated without a parent, so it is attached to a window only when
                // it is set as the dialog's content.
                final View sheetView = ((LayoutInflater) owner.context.getSystemService("layout_inflater"))
                        .inflate(R.layout.floating_sheet, null);
                final Button cancelButton = (Button) sheetView.findViewById(R.id.btn_openWithCancel);
                final LinearLayout playerLayout = (LinearLayout) sheetView.findViewById(R.id.linear_player);
                final LinearLayout moreAppsLayout = (LinearLayout) sheetView.findViewById(R.id.linear_more_apps);
                // A new dialog replaces whatever owner.activeDialog held; a previous dialog is not
                // cancelled here.
                owner.activeDialog = new BottomSheetDialog(owner.context);
                owner.activeDialog.setContentView(sheetView);
                if (Build.VERSION.SDK_INT >= 21 && owner.activeDialog.getWindow() != null) {
                    // Translucent status bar
                    owner.activeDialog.getWindow().addFlags(67108864);
                }
                cancelButton.setOnClickListener(new BottomSheetCancelClickListener(owner));
                playerLayout.setOnClickListener(new SheetPlayerClickListener(owner.activeDialog));
                // The item handed over is the reference captured at this moment, so later
                // reassignment of owner.selectedItem does not change it.
                moreAppsLayout.setOnClickListener(new VideoViewClickListener(owner, item));
                owner.activeDialog.show();
                // The dismiss listener is attached after show() and receives the owner rather than
                // the dialog.
                owner.activeDialog.setOnDismissListener(new ClearOnDismiss2(owner));
            }
        }
    }
}
