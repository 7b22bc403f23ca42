/*
 * Handles a tap on an AudioItemSelectAdapter row. When any rows are already selected, the tap
 * toggles this row within the multi-selection. With nothing selected, it launches the item through
 * an ACTION_VIEW intent if one specific player package is installed. Otherwise it builds a
 * bottom-sheet dialog with cancel, player and open-with actions. The dialog is kept on the adapter
 * so that the listeners given the adapter can reach it.
 */
package garteto.videoactions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import garteto.model.MediaFileDetails;

public class SheetItemClickListenerAlt implements View.OnClickListener
{
    public final AudioItemSelectAdapter adapter;
    public final int position;
    public final AudioItemSelectAdapter.AudioItemSelectViewHolder holder;

    public SheetItemClickListenerAlt(final AudioItemSelectAdapter adapter, final int position, final AudioItemSelectAdapter.AudioItemSelectViewHolder holder)
    {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void onClick(View v)
    {
        // Without a selection listener on the adapter, taps are ignored.
        if (this.adapter.selectionListener == null)
        {
            return;
        }
        // selectedItem is updated before branching, so the toggle and the sheet both refer to the
        // tapped row.
        this.adapter.selectedItem = this.adapter.items.get(this.position);
        // not 0
        if (this.adapter.getSelectedCount() > 0)
        {
            this.adapter.toggleSelection(this.position);
        }
        else
        {
            // open directly in the HD video player when it is installed, otherwise show the sheet
            boolean fhd = isAppAvailable(this.adapter, "hd.video.player.fullhdvideoplayer");
            if (fhd) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The artist field supplies the video URI and the path field supplies the "title"
                // extra.
                Uri videoURI = Uri.parse(this.adapter.items.get(this.position).artist);
                intent.putExtra("title", this.adapter.items.get(this.position).path);
                intent.setDataAndType(videoURI, "video/*");
                try {
                    this.adapter.context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // A missing handler produces a long toast rather than an uncaught exception.
                    AppUtils.showToastAndTrace(adapter.context, "No App found to perform this action", Toast.LENGTH_LONG, ex);
                }
            }
            else {
                MediaFileDetails selectedItem = this.adapter.selectedItem;
                // An expanded sheet on the holder is collapsed before the new dialog appears.
                if (this.holder.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    this.holder.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                LayoutInflater inflater = (LayoutInflater)this.adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // No parent is given because the BottomSheetDialog attaches the view through
                // setContentView.
                View parentView = inflater.inflate(R.layout.floating_sheet, null);
                Button openWithCancel = parentView.findViewById(R.id.btn_openWithCancel);
                LinearLayout linear_player = parentView.findViewById(R.id.linear_player);
                LinearLayout linear_more_apps = parentView.findViewById(R.id.linear_more_apps);
                this.adapter.bottomSheetDialog = new BottomSheetDialog(this.adapter.context);
                this.adapter.bottomSheetDialog.setContentView(parentView);

                // The translucent-status flag needs API 21 or higher and an existing dialog
                // window.
                if (Build.VERSION.SDK_INT >= 21 && this.adapter.bottomSheetDialog.getWindow() != null) {
                    this.adapter.bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                openWithCancel.setOnClickListener(new CancelDialogClickListener5(this.adapter));
                linear_player.setOnClickListener(new SheetPlayerClickListener(this.adapter.bottomSheetDialog));
                // The open-with listener receives the item captured above, so later taps that
                // change selectedItem do not affect it.
                linear_more_apps.setOnClickListener(new OpenWithClickListener5(this.adapter, selectedItem));
                this.adapter.bottomSheetDialog.show();
                // The dismiss listener is set after show and is handed the adapter.
                this.adapter.bottomSheetDialog.setOnDismissListener(new ClearOnDismissListener5(this.adapter));
            }
        }
    }
    /**
     * Returns true only if getPackageInfo finds the package; the not-found exception, or any other
     * exception, yields false.
     */
    private boolean isAppAvailable(AudioItemSelectAdapter adapter, String app)
    {
        try {
            PackageManager pm = adapter.context.getPackageManager();
            pm.getPackageInfo(app,PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }
}
