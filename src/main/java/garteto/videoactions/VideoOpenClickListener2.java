/*
 * Opens a tapped video row for viewing. When any rows are selected the tap only toggles this row.
 * Otherwise it checks whether one particular player package is installed. If it is, a view intent
 * is sent for the file. If not, the row's bottom sheet is collapsed and a floating sheet is shown
 * whose cancel, player and more-apps rows each get their own listener. The dialog is stored on the
 * adapter so those listeners can reach it.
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
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.utils.AppUtils;
import garteto.model.MediaFileDetails;

public class VideoOpenClickListener2 implements View.OnClickListener {
    public final VideoAdapter owner;
    /**
     * Index captured at bind time, used both to read the item and to toggle selection.
     */
    public final int position;
    public final VideoAdapter.VideoViewHolder sheetHolder;

    public VideoOpenClickListener2(VideoAdapter owner, int position, VideoAdapter.VideoViewHolder sheetHolder) {
        this.owner = owner;
        this.position = position;
        this.sheetHolder = sheetHolder;
    }

    @Override
    public void onClick(final View view) {

        // if callback is not created we exit out of here
        if (this.owner.selectionCallback == null) return;
        // perform listener click impl on specific item

        // get the required item from the list
        this.owner.currentItem = this.owner.items.get(this.position);

        // if there is no items selected
        if (this.owner.getSelectedCount() > 0)
            this.owner.toggleSelection(this.position);
        else {
            // check whether the video player app is installed
            boolean playerInstalled = false;
            // Any exception from the lookup, such as the package not being found, leaves
            // playerInstalled false and leads to the sheet branch.
            try {
                this.owner.context.getPackageManager().getPackageInfo("hd.video.player.fullhdvideoplayer", 1);
                playerInstalled = true;
            } catch (Exception e) {
            }
            if (playerInstalled) {
                try {
                    // create a intent
                    Intent intent = new Intent();

                    // perform the view action
                    intent.setAction(Intent.ACTION_VIEW);
                    // The item's artist field is parsed as the URI and its path field goes in the
                    // title extra; no package is set, so the system picks the handling activity.
                    Uri uri = Uri.parse(this.owner.items.get(this.position).artist);
                    intent.putExtra("title", this.owner.items.get(this.position).path);
                    //set the data path and type
                    String type = "video/*";
                    intent.setDataAndType(uri,type);

                    // show the chose intent and pass path with video type
                    this.owner.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Only ActivityNotFoundException is caught here; other failures from
                    // startActivity propagate.
                    AppUtils.showToastAndTrace(this.owner.context, "No App found to perform this action", Toast.LENGTH_LONG, e);
                }
            } else {
                MediaFileDetails item = this.owner.currentItem;

                // collapse the bottom sheet if it is expanded
                BottomSheetBehavior behavior = this.sheetHolder.bottomSheet;
                if (behavior.getState() == 3) {
                    behavior.setState(4);
                }

                // build and show the floating sheet
                View sheetView = ((LayoutInflater) this.owner.context.getSystemService("layout_inflater"))
                        .inflate(R.layout.floating_sheet, null);
                Button cancelButton = sheetView.findViewById(R.id.btn_openWithCancel);
                LinearLayout playerLayout = sheetView.findViewById(R.id.linear_player);
                LinearLayout moreAppsLayout = sheetView.findViewById(R.id.linear_more_apps);
                // A new dialog replaces any previous reference each time this branch runs.
                this.owner.previewDialog = new BottomSheetDialog(this.owner.context);
                this.owner.previewDialog.setContentView(sheetView);
                // The window flag is added only on API 21 and above, and only when the dialog has
                // a window.
                if (Build.VERSION.SDK_INT >= 21 && this.owner.previewDialog.getWindow() != null) {
                    this.owner.previewDialog.getWindow().addFlags(67108864);
                }
                cancelButton.setOnClickListener(new AudioDialogDismissListener(this.owner));
                playerLayout.setOnClickListener(new SheetPlayerClickListener(this.owner.previewDialog));
                moreAppsLayout.setOnClickListener(new AudioExternalPlayClickListener(this.owner, item));
                this.owner.previewDialog.show();
                // The dismiss listener is attached after show, and it still fires when the dialog
                // is dismissed later.
                this.owner.previewDialog.setOnDismissListener(new DialogDismissListener3(this.owner));
            }

        }

    }
}
