/*
 * Handles a tap on a row of AudioListAdapterThree. In selection mode it toggles the row; otherwise
 * it checks for one specific video player package and sends it a VIEW intent for the item, or,
 * when that package is missing, opens a bottom sheet with a player option and a more-apps option.
 * The new sheet dialog is kept on the adapter so its cancel and dismiss listeners act on it.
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
import garteto.model.MediaFileDetails;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class OpenVideoFromListOnClick implements View.OnClickListener {
    /**
     * Source of items, context, selection count and the sheet dialog field written below.
     */
    public final AudioListAdapterThree adapter;
    /**
     * Row index fixed when bind created this listener.
     */
    public final int position;
    /**
     * Its bottomSheet behavior is collapsed before the floating sheet appears.
     */
    public final AudioListAdapterThree.AudioViewHolder holder;

    public OpenVideoFromListOnClick(AudioListAdapterThree adapter, int i2, AudioListAdapterThree.AudioViewHolder audioViewHolder) {
        this.adapter = adapter;
        this.position = i2;
        this.holder = audioViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Without a selection listener the tap has no effect.
        if (this.adapter.selectionListener != null) {
            // audioItem is set before branching, so the sheet path below reads the tapped row
            // from it.
            this.adapter.audioItem = this.adapter.items.get(this.position);
            // A nonzero selection count routes the tap to toggleSelection only.
            if (this.adapter.getSelectedCount() > 0) {
                this.adapter.toggleSelection(this.position);
            } else if (this.adapter != null) {
                // Stays false when the package lookup throws, which is how a missing app is
                // detected.
                boolean isPlayerInstalled = false;
                try {
                    this.adapter.context.getPackageManager().getPackageInfo("hd.video.player.fullhdvideoplayer", 1);
                    isPlayerInstalled = true;
                } catch (Exception e) {
                    // the player app is not installed
                }
                if (isPlayerInstalled) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // The intent's data comes from the artist field parsed as a Uri; the path
                        // field is sent as the "title" extra.
                        Uri parse = Uri.parse(this.adapter.items.get(this.position).artist);
                        intent.putExtra("title", this.adapter.items.get(this.position).path);
                        intent.setDataAndType(parse, "video/*");
                        this.adapter.context.startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        AppUtils.showToastAndTrace(this.adapter.context, "No App found to perform this action", 1, e2);
                    }
                } else {
                    AudioListAdapterThree owner = this.adapter;
                    MediaFileDetails item = owner.audioItem;
                    BottomSheetBehavior behavior = this.holder.bottomSheet;
                    // State 3 on the row's behavior is changed to state 4 before the new sheet is
                    // shown.
                    if (behavior.getState() == 3) {
                        behavior.setState(4);
                    }
                    // A null parent is used since the view becomes the dialog's content.
                    View sheetView = ((LayoutInflater) owner.context.getSystemService("layout_inflater"))
                            .inflate(R.layout.floating_sheet, null);
                    Button cancelButton = sheetView.findViewById(R.id.btn_openWithCancel);
                    LinearLayout playerLayout = sheetView.findViewById(R.id.linear_player);
                    // A fresh BottomSheetDialog replaces owner.bottomSheetDialog on every tap.
                    LinearLayout moreAppsLayout = sheetView.findViewById(R.id.linear_more_apps);
                    (owner.bottomSheetDialog = new BottomSheetDialog(owner.context)).setContentView(sheetView);
                    // The flag is applied only from API 21 and only if the window exists.
                    if (Build.VERSION.SDK_INT >= 21 && owner.bottomSheetDialog.getWindow() != null) {
                        owner.bottomSheetDialog.getWindow().addFlags(67108864);
                    }
                    // The cancel listener gets the adapter so it can reach whichever dialog is
                    // current.
                    cancelButton.setOnClickListener(new CancelDialogClickListener8(owner));
                    // The player row is handed the dialog directly.
                    playerLayout.setOnClickListener(new SheetPlayerClickListener(owner.bottomSheetDialog));
                    // The more-apps listener keeps the item read above, so a later change to
                    // audioItem does not affect it.
                    moreAppsLayout.setOnClickListener(new OpenWithClickListener8(owner, item));
                    // Setting the dismiss listener after show still covers every later dismissal.
                    owner.bottomSheetDialog.show();
                    owner.bottomSheetDialog.setOnDismissListener(new ClearOnDismissListener8(owner));
                }
            } else {
                throw null;
            }
        }
    }
}
