/*
 * Shows read-only details of a media file passed in the fragment arguments. Name, location, size,
 * date and format are always filled; length and resolution are filled unless "isGif" is set, in
 * which case both rows are hidden. The only button dismisses the dialog.
 */
package garteto.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.fragment.app.DialogFragment;
import garteto.media.FormatUtils;

public class VideoInfoDialog extends DialogFragment {

    public TextView nameText, locationText, sizeText, dateText, formatText, lengthText, resolutionText;
    public Button okButton;
    public LinearLayout lengthRow, resolutionRow;

    /**
     * Read from the arguments; when true, length and resolution are not read and their rows are
     * removed from the layout.
     */
    public boolean isGif = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        View v = inflater.inflate(R.layout.videoinfo_dialog, null);
        getActivity().getApplicationContext();
        builder.setView(v);
        final AlertDialog dialog = builder.create();

        okButton = (Button) v.findViewById(R.id.btn_ok);

        lengthRow = (LinearLayout) v.findViewById(R.id.linear_infoLength);
        resolutionRow = (LinearLayout) v.findViewById(R.id.linear_infoResolution);
        nameText = (TextView) v.findViewById(R.id.txt_infoName);
        locationText = (TextView) v.findViewById(R.id.txt_infoLocation);
        sizeText = (TextView) v.findViewById(R.id.txt_infoSize);
        dateText = (TextView) v.findViewById(R.id.txt_infoDate);
        formatText = (TextView) v.findViewById(R.id.txt_infoFormat);
        lengthText = (TextView) v.findViewById(R.id.txt_infoLength);
        resolutionText = (TextView) v.findViewById(R.id.txt_infoResolution);

        // Without arguments, every text keeps what the layout defines and no row is hidden.
        Bundle bundle = getArguments();

        if (bundle != null) {
            isGif = bundle.getBoolean("isGif", false);
            String videoName = bundle.getString("name");
            String videoLocation = bundle.getString("location");
            // Missing keys read as 0 for the longs and null for the strings, so an absent size
            // still shows as a formatted zero.
            long videoSize = bundle.getLong("size");
            String videoDate = bundle.getString("date");
            String videoFormat = bundle.getString("format");
            long videoLength = 0;
            String videoResolution = null;
            if(!isGif) {
                videoLength = bundle.getLong("length");
                videoResolution = bundle.getString("resolution");
            }

            nameText.setText(videoName);
            locationText.setText(videoLocation);
            // The size long becomes display text through formatFileSize with false as its flag,
            // and the length long goes through formatDuration.
            sizeText.setText(FormatUtils.formatFileSize(videoSize, false));
            dateText.setText(videoDate);
            formatText.setText(videoFormat);

            if (!isGif) {
                lengthText.setText(FormatUtils.formatDuration(videoLength));
                resolutionText.setText(videoResolution);
            } else {
                // GONE also removes the rows' space from the layout, unlike INVISIBLE.
                lengthRow.setVisibility(View.GONE);
                resolutionRow.setVisibility(View.GONE);
            }
        }

        // Dismisses the same AlertDialog that onCreateDialog returns.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

}
