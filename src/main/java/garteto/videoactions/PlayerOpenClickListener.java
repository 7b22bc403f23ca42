/*
 * Handles a tap that opens a list item in AudioListAdapter3. While items are selected, the tap
 * only toggles this position. Otherwise, if a particular video player package is installed, a VIEW
 * intent for the item is started. If that package is absent, a bottom sheet offers the player,
 * other apps, or cancel, and the sheet is kept in adapter.activeDialog.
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

public class PlayerOpenClickListener implements View.OnClickListener {

    public final AudioListAdapter3 adapter;

    public final int position;

    public final AudioListAdapter3.AudioViewHolder holder;

    public PlayerOpenClickListener(AudioListAdapter3 adapter2, int position, AudioListAdapter3.AudioViewHolder holder) {
        adapter = adapter2;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The gate is whether selectionListener is set, even though this method never calls it.
        if (adapter.selectionListener == null) {
            return;
        }
        adapter.selectedItem = adapter.items.get(this.position);
        if (adapter.getSelectedCount() > 0) {
            adapter.toggleSelection(this.position);
        } else {
            // Checks whether the player app is installed
            boolean playerInstalled = false;
            try {
                // getPackageInfo throws when the package is absent; any exception leaves
                // playerInstalled false and selects the bottom-sheet branch.
                adapter.context.getPackageManager().getPackageInfo("hd.video.player.fullhdvideoplayer", 1);
                playerInstalled = true;
            } catch (Exception e) {
            }
            if (playerInstalled) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(adapter.items.get(this.position).path);
                    intent.putExtra("title", adapter.items.get(this.position).title);
                    intent.setDataAndType(uri, "video/*");
                    adapter.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AppUtils.showToastAndTrace(adapter.context, "No App found to perform this action", 1, e);
                }
            } else {
                // The item is captured now and passed to the more-apps listener, so later changes
                // to selectedItem do not affect that sheet.
                MediaFileDetails item = adapter.selectedItem;
                BottomSheetBehavior behavior = holder.bottomSheet;
                // Collapse the sheet if it is expanded
                if (behavior.getState() == 3) {
                    behavior.setState(4);
                }
                // Inflated with a null parent because the BottomSheetDialog supplies the
                // container.
                View sheetView = ((LayoutInflater) adapter.context.getSystemService("layout_inflater"))
                        .inflate(R.layout.floating_sheet, null);
                Button cancelButton = (Button) sheetView.findViewById(R.id.btn_openWithCancel);
                LinearLayout playerLayout = (LinearLayout) sheetView.findViewById(R.id.linear_player);
                LinearLayout moreAppsLayout = (LinearLayout) sheetView.findViewById(R.id.linear_more_apps);
                (adapter.activeDialog = new BottomSheetDialog(adapter.context)).setContentView(sheetView);
                if (Build.VERSION.SDK_INT >= 21 && adapter.activeDialog.getWindow() != null) {
                    // Translucent status bar
                    adapter.activeDialog.getWindow().addFlags(67108864);
                }
                cancelButton.setOnClickListener(new VideoDialogDismissListener(adapter));
                playerLayout.setOnClickListener(new SheetPlayerClickListener(adapter.activeDialog));
                moreAppsLayout.setOnClickListener(new VideoExternalPlayClickListener(adapter, item));
                adapter.activeDialog.show();
                // The dismiss listener is attached after show(), and it still applies to every
                // later dismissal.
                adapter.activeDialog.setOnDismissListener(new DialogDismissListener2(adapter));
            }
        }
    }
}
