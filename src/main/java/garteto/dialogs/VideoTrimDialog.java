/*
 * Lets the user name and configure an MP4 cut of a video and then starts ExecutionActivity with a
 * ready ffmpeg argument list; the path, size and start and end positions arrive in the fragment
 * arguments. onCreateDialog fills the resolution spinner with the source size followed by smaller
 * standard sizes of the same aspect ratio. fastMode and stableMode keep the two modes exclusive:
 * picking any resolution but the first forces stable, and picking fast resets the spinner to the
 * first. onClick reads the mode, resolution and flags to choose the output folder and build the
 * command.
 */
package garteto.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;

import garteto.utils.AppUtils;
import androidx.fragment.app.DialogFragment;
import garteto.media.FormatUtils;

public class VideoTrimDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public ImageButton fastButton, stableButton;
    public TextView fastLabel, stableLabel, fastDescText, stableDescText, sizeText;
    public Spinner resolutionSpinner;
    public Button cancelButton, convertButton;
    public LinearLayout rootLayout;
    public EditText nameInput;

    public Context context;
    /**
     * fastMode and stableMode are always set as a pair, one true and one false. isVideoCutter and
     * muteVideo come from the arguments and choose the output folder.
     */
    public boolean fastMode = true, stableMode = false, isVideoCutter = false, muteVideo = false;
    /**
     * startPosition and endPosition are passed to formatDuration unscaled.
     */
    public int width, height, duration, startPosition, endPosition;
    public String videoName, videoPath, resolution;

    /**
     * Parallel lists in which index i of widths, heights and resolutionLabels describes one size,
     * and index 0 is always the source size.
     */
    public ArrayList<Integer> widths = new ArrayList<>(),
            heights = new ArrayList<>();
    public ArrayList<String> resolutionLabels = new ArrayList<>();
    /**
     * Candidate values for the shorter side; only values strictly below the source's shorter side
     * are used, largest first.
     */
    public int[] standardHeights = {7680, 3840, 1920, 1080, 720, 640, 480, 360, 240};
    public int[] standardWidths = {7680, 3840, 1920, 1080, 720, 640, 480, 360, 240};

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        View v = inflater.inflate(R.layout.videotrim_confirm_dialog, null);
        context = getActivity().getApplicationContext();
        builder.setView(v);
        final AlertDialog dialog = builder.create();

        nameInput = (EditText) v.findViewById(R.id.et_videoName);
        rootLayout = (LinearLayout) v.findViewById(R.id.linear_root_cutter);
        resolutionSpinner = (Spinner) v.findViewById(R.id.spinner_resolution);
        cancelButton = (Button) v.findViewById(R.id.btn_cutter_cancel);
        convertButton = (Button) v.findViewById(R.id.btn_cutter_convert);
        fastButton = (ImageButton) v.findViewById(R.id.ib_fast);
        stableButton = (ImageButton) v.findViewById(R.id.ib_stable);

        fastLabel = (TextView) v.findViewById(R.id.txt_fast);
        sizeText = (TextView) v.findViewById(R.id.txt_size);
        stableLabel = (TextView) v.findViewById(R.id.txt_stable);
        fastDescText = (TextView) v.findViewById(R.id.txt_fast_desc);
        stableDescText = (TextView) v.findViewById(R.id.txt_stable_desc);


        Bundle bundle = getArguments();
        if (bundle != null) {
            videoName = bundle.getString("videoName");
            videoPath = bundle.getString("videoPath");
            resolution = bundle.getString("resolution");
            width = bundle.getInt("width");
            height = bundle.getInt("height");
            duration = bundle.getInt("duration");
            startPosition = bundle.getInt("final_startPosition");
            endPosition = bundle.getInt("final_endPosition");
            isVideoCutter = bundle.getBoolean("videoCutter", false);
            muteVideo = bundle.getBoolean("muteVideo", false);

            nameInput.setText(videoName);
        }

        fastButton.setOnClickListener(this);
        stableButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        fastLabel.setOnClickListener(this);
        stableLabel.setOnClickListener(this);
        fastDescText.setOnClickListener(this);
        stableDescText.setOnClickListener(this);

        // The source size goes first, so spinner position 0 means no scaling.
        widths.add(width);
        heights.add(height);
        // smaller resolutions keep the aspect ratio, the computed side is rounded up to an even number
        double videoRatio = (double) width / (double) height;
        if (height < width) {
            for (int i : standardHeights) {
                if (i < height) {
                    heights.add(i);
                    widths.add(Math.ceil(i * videoRatio) % 2 == 0 ? (int) Math.ceil(i * videoRatio) : (int) Math.ceil(i * videoRatio) + 1);
                }
            }
        } else if (width < height) {
            // Portrait sources step the width through the standard values and divide by the ratio
            // for the height; for example, 1080x1920 with width 720 gives 720 / 0.5625 = 1280.
            for (int i : standardWidths) {
                if (i < width) {
                    widths.add(i);
                    heights.add(Math.ceil(i / videoRatio) % 2 == 0 ? (int) Math.ceil(i / videoRatio) : (int) Math.ceil(i / videoRatio) + 1);
                }
            }
        } else {
            // A square source gives both sides the same standard value.
            for (int i : standardHeights) {
                if (i < height) {
                    heights.add(i);
                    widths.add(i);
                }
            }
        }
        // Labels are "WxH" strings, the same text later passed to -s.
        for (int i = 0; i < heights.size(); i++) {
            resolutionLabels.add(widths.get(i) + "x" + heights.get(i));
        }
        ArrayAdapter<String> resolutionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, resolutionLabels);
        resolutionSpinner.getBackground().setColorFilter(context.getResources().getColor(R.color.grey_700), PorterDuff.Mode.SRC_ATOP);
        resolutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resolutionSpinner.setAdapter(resolutionAdapter);
        // Position 0 is the source size; the listener attached next sets resolution from it once
        // the spinner reports the selection.
        resolutionSpinner.setSelection(0);
        resolutionSpinner.setOnItemSelectedListener(this);
        return dialog;
    }

    /**
     * Switches only the flags and radio icons and leaves the spinner as it is.
     */
    public final void selectStable() {
        fastMode = false;
        stableMode = true;
        fastButton.setImageResource(R.drawable.ic_radio_button_unchecked);
        stableButton.setImageResource(R.drawable.ic_radio_button_checked);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cutter_cancel:
                this.dismiss();
                break;

            case R.id.ib_stable:
            case R.id.txt_stable:
            case R.id.txt_stable_desc:
                selectStable();
                break;

            case R.id.ib_fast:
            case R.id.txt_fast:
            case R.id.txt_fast_desc:
                // Choosing fast returns the spinner to the source size, because fast mode's stream
                // copy (-c copy) does not re-encode and so cannot resize.
                fastMode = true;
                stableMode = false;
                resolutionSpinner.setSelection(0);
                fastButton.setImageResource(R.drawable.ic_radio_button_checked);
                stableButton.setImageResource(R.drawable.ic_radio_button_unchecked);
                break;

            case R.id.btn_cutter_convert:
                // Quotes and path separators become underscores, and an empty name keeps the
                // dialog open with an error.
                String myVideoName = nameInput.getText().toString().trim().replace("\"", "_").replace(File.separator, "_");
                if (myVideoName.length() == 0) {
                    nameInput.setError("Please enter file name to be saved");
                    return;
                }
                File vidFolder = null;
                // isVideoCutter takes precedence when both flags are set, and the folder is
                // created with its parents if absent.
                if (isVideoCutter) {
                    vidFolder = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"), "Video Cutter");
                } else if (muteVideo) {
                    vidFolder = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"), "Mute Video");
                }
                if (vidFolder != null && !vidFolder.exists()) {
                    vidFolder.mkdirs();
                }
                // The output is always .mp4; new_videoName is the bare file name, and
                // filePathToSave is the full path.
                String new_videoName = AppUtils.concatTwo(myVideoName, ".mp4");
                String filePathToSave = vidFolder + "/" + myVideoName + ".mp4";
                File newFile = new File(filePathToSave);
                // An existing file is never overwritten; the user must rename first.
                if (newFile.exists()) {
                    Snackbar.make(rootLayout, "File already exists", Snackbar.LENGTH_LONG).show();
                    nameInput.setError("Rename your file..!");
                    return;
                }
                LinkedList<String> command;
                // Fast mode copies all streams between the bounds and sets audio options for 22050
                // Hz stereo at 128k in an mp4 container.
                if (fastMode) {
                    command = AppUtils.linkedListOf5("-i", videoPath, "-s", resolution, "-ss");
                    AppUtils.addFourToList(command, FormatUtils.formatDuration(this.startPosition), "-to", FormatUtils.formatDuration(this.endPosition), "-c");
                    AppUtils.addFourToList(command, "copy", "-ar", "22050", "-ac");
                    AppUtils.addFourToList(command, "2", "-b:a", "128k", "-f");
                    AppUtils.addFourToList(command, "mp4", "-preset", "ultrafast", filePathToSave);
                } else if (stableMode) {
                    command = AppUtils.linkedListOf5("-i", videoPath, "-s", resolution, "-crf");
                    AppUtils.addFourToList(command, "24", "-avoid_negative_ts", "1", "-ss");
                    AppUtils.addFourToList(command, FormatUtils.formatDuration(this.startPosition), "-to", FormatUtils.formatDuration(this.endPosition), "-ar");
                    AppUtils.addFourToList(command, "44100", "-ac", "1", "-b:a");
                    AppUtils.addFourToList(command, "320k", "-preset", "ultrafast", filePathToSave);
                } else {
                    command = AppUtils.linkedListOf5("-i", videoPath, "-s", resolution, "-crf");
                    AppUtils.addFourToList(command, "24", "-avoid_negative_ts", "1", "-ss");
                    AppUtils.addFourToList(command, FormatUtils.formatDuration(this.startPosition), "-to", FormatUtils.formatDuration(this.endPosition), "-an");
                    AppUtils.addThreeToList(command, "-preset", "ultrafast", filePathToSave);

                }
                // Hides the keyboard before leaving the dialog.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
                }
                // ExecutionActivity receives the command plus the source path as videoThumb, the
                // dimensions, the formatted bounds and the flags.
                Intent intent = new Intent(context, ExecutionActivity.class);
                intent.putExtra("filepath", filePathToSave);
                intent.putExtra("titleForConvert", myVideoName);
                intent.putExtra("videoThumb", videoPath);
                intent.putExtra("command", command.toArray(new String[0]));
                intent.putExtra("width", this.width);
                intent.putExtra("height", this.height);
                intent.putExtra("resolution", this.resolution);
                intent.putExtra("final_startPosition", FormatUtils.formatDuration(this.startPosition));
                intent.putExtra("final_endPosition", FormatUtils.formatDuration(this.endPosition));
                intent.putExtra("duration", this.duration);
                intent.putExtra("new_videoName", new_videoName);
                intent.putExtra("isVideoCutter", isVideoCutter);
                intent.putExtra("isVideo", true);
                intent.putExtra("muteVideo", muteVideo);
                startActivity(intent);
                this.dismiss();
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        switch (adapterView.getId()) {
            case R.id.spinner_resolution:
                if (position == 0) {
                    resolution = resolutionLabels.get(position);
                } else {
                    selectStable();
                    resolution = resolutionLabels.get(position);
                }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
