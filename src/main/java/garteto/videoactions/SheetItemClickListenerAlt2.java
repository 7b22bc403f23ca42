/*
 * Handles a tap on an AudioListAdapter4 row, using the adapter's clickCallback, audioItem and
 * audioFile fields. With an existing selection, the tap toggles this row. With none, it opens the
 * item through an ACTION_VIEW intent if one specific player package is installed. Otherwise it
 * builds a bottom-sheet dialog with cancel, player and open-with actions and stores it in
 * audioFile, where the listeners built with the adapter can reach it.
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

public class SheetItemClickListenerAlt2 implements View.OnClickListener
{
    public final AudioListAdapter4 adapter;
    public final int position;
    public final AudioListAdapter4.AudioViewHolder holder;

    public SheetItemClickListenerAlt2(final AudioListAdapter4 adapter, final int position, final AudioListAdapter4.AudioViewHolder holder)
    {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void onClick(View v)
    {
        // Taps are ignored until clickCallback is set.
        if (this.adapter.clickCallback == null)
        {
            return;
        }
        // audioItem is set before branching, so both paths work on this row.
        this.adapter.audioItem = this.adapter.items.get(this.position);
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
                // The artist field is parsed as the video URI and the path field is sent as the
                // "title" extra.
                Uri videoURI = Uri.parse(this.adapter.items.get(this.position).artist);
                intent.putExtra("title", this.adapter.items.get(this.position).path);
                intent.setDataAndType(videoURI, "video/*");
                try {
                    this.adapter.context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // If no app can handle the intent, a long toast is shown instead of the
                    // exception propagating.
                    AppUtils.showToastAndTrace(adapter.context, "No App found to perform this action", Toast.LENGTH_LONG, ex);
                }
            }
            else {
                MediaFileDetails selectedItem = this.adapter.audioItem;
                // An expanded sheet on the row is collapsed before the dialog is shown.
                if (this.holder.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    this.holder.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                LayoutInflater inflater = (LayoutInflater)this.adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The view is inflated without a parent because setContentView on the dialog
                // attaches it.
                View parentView = inflater.inflate(R.layout.floating_sheet, null);
                Button openWithCancel = parentView.findViewById(R.id.btn_openWithCancel);
                LinearLayout linear_player = parentView.findViewById(R.id.linear_player);
                LinearLayout linear_more_apps = parentView.findViewById(R.id.linear_more_apps);
                this.adapter.audioFile = new BottomSheetDialog(this.adapter.context);
                this.adapter.audioFile.setContentView(parentView);

                // The translucent-status flag requires API 21 or higher and a dialog window.
                if (Build.VERSION.SDK_INT >= 21 && this.adapter.audioFile.getWindow() != null) {
                    this.adapter.audioFile.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                openWithCancel.setOnClickListener(new CancelDialogClickListener6(this.adapter));
                linear_player.setOnClickListener(new SheetPlayerClickListener(this.adapter.audioFile));
                // The open-with listener is given the item captured above rather than reading
                // audioFile or audioItem later.
                linear_more_apps.setOnClickListener(new OpenWithClickListener6(this.adapter, selectedItem));
                this.adapter.audioFile.show();
                // The dismiss listener is attached after show and receives the adapter.
                this.adapter.audioFile.setOnDismissListener(new ClearOnDismissListener6(this.adapter));
            }
        }
    }
    /**
     * Returns true when getPackageInfo finds the package; any exception, including not-found,
     * returns false.
     */
    private boolean isAppAvailable(AudioListAdapter4 adapter, String app)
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
