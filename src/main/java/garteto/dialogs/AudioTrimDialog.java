/*
 * Collects the output options for an audio cut and hands a ready ffmpeg argument list to
 * ExecutionActivity; the start, end and fade times arrive in the fragment arguments.
 * onCreateDialog fills the name, format, bitrate and volume controls from those arguments. The
 * spinner and seek bar callbacks keep formatPos, formatName, extension, bitratePos, volume and
 * volumeProgress current, and onClick reads those fields when Convert is pressed. The host
 * activity must implement TrimListener, which onAttach checks, because the chosen positions and
 * volume are reported back to it after the conversion screen starts.
 */
package garteto.dialogs;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.LinkedList;
import java.util.Objects;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;

import garteto.utils.AppUtils;
import androidx.fragment.app.DialogFragment;
import garteto.media.FormatUtils;

/**
 * Acts as listener for its own buttons, seek bar and both spinners, so onClick and onItemSelected
 * branch on the view id.
 */
public class AudioTrimDialog extends DialogFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Application context taken in onCreateDialog and used for the spinner adapters, the input
     * method service and the Intent.
     */
    public Context context;
    public Button cancelButton, convertButton;
    public EditText nameInput;
    public Spinner formatSpinner, bitrateSpinner;
    public SeekBar volumeBar;
    public TextView volumeText;
    public LinearLayout rootLayout;

    public String filePath, formatName;
    /**
     * Spinner positions, seeded from the arguments and replaced by onItemSelected; bitratePos also
     * chooses between a bitrate option and a quality option in the command.
     */
    public int bitratePos = 0, formatPos = 0;
    public TrimListener trimListener;

    /**
     * Times are whole seconds. startSeconds and endSeconds are multiplied by 1000 before
     * formatting, and a fade of 0 adds no afade filter.
     */
    public int volumeProgress, fadeInSec, duration, fadeOutSec, startSeconds, endSeconds;

    /**
     * Callback to the host activity with the two spinner positions and the volume percentage
     * chosen in this dialog.
     */
    public interface TrimListener {
        void onTrimResult(int positionOfFormat, int positionOfBitRate, int volumeProgress);
    }

    /**
     * Gain factor sent to the volume filter: progress divided by 100, so the 0..300 seek range
     * maps to 0.0..3.0.
     */
    public float volume;

    /**
     * Output file extension, null until a format is reported through onItemSelected.
     */
    public String extension = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        View v = inflater.inflate(R.layout.audiotrim_confirm_dialog, null);
        context = getActivity().getApplicationContext();
        builder.setView(v);
        final AlertDialog dialog = builder.create();

        cancelButton = (Button) v.findViewById(R.id.btn_cancel);
        rootLayout = (LinearLayout) v.findViewById(R.id.linear_root);
        convertButton = (Button) v.findViewById(R.id.btn_convertAndMerge);
        nameInput = (EditText) v.findViewById(R.id.et_videoName);
        volumeBar = (SeekBar) v.findViewById(R.id.seekBar_volume);
        formatSpinner = (Spinner) v.findViewById(R.id.spinner_format);
        volumeText = (TextView) v.findViewById(R.id.txt_seek_volume);
        bitrateSpinner = (Spinner) v.findViewById(R.id.spinner_bitrate);


        // Missing int keys read as 0, so without them the window starts at second 0 and both fades
        // are off.
        Bundle bundle = getArguments();
        if (bundle != null) {
            filePath = bundle.getString("mFilename");
            String audioName = bundle.getString("mTitle");
            fadeInSec = bundle.getInt("fadeInSec");
            fadeOutSec = bundle.getInt("fadeOutSec");
            startSeconds = bundle.getInt("startSeconds");
            endSeconds = bundle.getInt("endSeconds");
            duration = bundle.getInt("mDuration");

            formatPos = bundle.getInt("formatPos");
            bitratePos = bundle.getInt("bitratePos");
            volumeProgress = bundle.getInt("volumeProgress");


            nameInput.setText(audioName);
        }
        cancelButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);


        // Both spinners list fixed FormatUtils arrays, so formatPos and bitratePos index
        // audioCodecNames, bitrateLabels and bitrateValues in onItemSelected and onClick.
        ArrayAdapter<String> formatAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, FormatUtils.audioCodecNames);
        formatSpinner.getBackground().setColorFilter(getResources().getColor(R.color.grey_700), PorterDuff.Mode.SRC_ATOP);
        formatAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        formatSpinner.setAdapter(formatAdapter);

        ArrayAdapter<String> bitrateAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, FormatUtils.bitrateLabels);
        bitrateSpinner.getBackground().setColorFilter(getResources().getColor(R.color.grey_700), PorterDuff.Mode.SRC_ATOP);
        bitrateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bitrateSpinner.setAdapter(bitrateAdapter);

        // The item listeners are attached after these selections, but the spinner still reports
        // its current item once laid out, and that report first sets formatName and extension.
        formatSpinner.setSelection(formatPos);
        bitrateSpinner.setSelection(bitratePos);
        // volume is also derived here, not only in onProgressChanged, so a dialog confirmed
        // without touching the bar uses the restored percentage; for example, 150 gives 1.5.
        volume = volumeProgress / 100f;
        volumeBar.setMax(300);
        volumeBar.setProgress(volumeProgress);
        volumeText.setText(volumeProgress + "%"); // 100% = 1x (default) volume
        formatSpinner.setOnItemSelectedListener(this);
        bitrateSpinner.setOnItemSelectedListener(this);

        volumeText.setText(volumeBar.getProgress() + "%");
        volumeBar.setOnSeekBarChangeListener(this);

        return dialog;
    }

    // make sure the Activity implemented it
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            this.trimListener = (TrimListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnTrimResult");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                this.dismiss();
                break;

            case R.id.btn_convertAndMerge:
                // Double quotes and path separators become underscores. An empty or all-blank name keeps the dialog
                // open and shows an error.
                String myAudioName = nameInput.getText().toString().trim().replace("\"", "_").replace(File.separator, "_");
                if (myAudioName.length() == 0) {
                    nameInput.setError("Please enter file name to be saved");
                    return;
                }
                // Output goes to an "Audio Cutter" folder under the app's storage path, created
                // together with any missing parents.
                File vidFolder = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"), "Audio Cutter");
                if (!vidFolder.exists()) {
                    vidFolder.mkdirs();
                }
                // new_videoName is only the file name with its extension and is passed apart from
                // the full path.
                String new_videoName = AppUtils.newBuilderTwo(myAudioName, ".").append(extension).toString();
                String filePathToSave = vidFolder + "/" + myAudioName + "." + extension;
                File newFile = new File(filePathToSave);
                // An existing file is never overwritten; the dialog stays open with a message
                // until the name changes.
                if (newFile.exists()) {
                    Snackbar.make(rootLayout, "File already exists", Snackbar.LENGTH_LONG).show();
                    nameInput.setError("Rename your file..!");
                    return;
                }
                // A bar left at 0 is sent as 1.0, so the filter always gets a non-zero gain.
                if (this.volume == 0.0f) {
                    this.volume = 1.0f;
                }

                // Convert and cut
                LinkedList<String> command = new LinkedList<>();
                // Input and resampling options come first: 44100 Hz and two channels.
                command.add("-i");
                command.add(filePath);
                command.add("-ar");
                command.add(String.valueOf(44100));
                command.add("-ac");
                command.add(String.valueOf(2));
                // volume and fades share one filter chain, ffmpeg keeps only the last -af
                command.add("-af");
                // The fade-in starts at startSeconds. The fade-out starts fadeOutSec before
                // endSeconds; for example, end 90 and fade-out 5 give st=85:d=5.
                command.add("volume=" + this.volume + (fadeInSec > 0 ? ",afade=t=in:st=" + startSeconds + ":d=" + fadeInSec : "") + (fadeOutSec > 0 ? ",afade=t=out:st=" + (endSeconds - fadeOutSec) + ":d=" + fadeOutSec : ""));
                command.add("-hide_banner");
                // -map 0:a keeps only the input's audio streams, and -map_metadata 0:g copies its
                // global metadata.
                AppUtils.addFourToList(command, "-map", "0:a", "-map_metadata", "0:g");
                command.add("-acodec");
                // "MP3" must match exactly, the other names are compared ignoring case, and any
                // other name falls through to aac.
                if (formatName.equals("MP3")) {
                    command.add("mp3");
                } else if (formatName.equalsIgnoreCase("wav")) {
                    command.add("pcm_u8");
                } else if (formatName.equalsIgnoreCase("ogg")) {
                    command.add("libvorbis");
                } else if (formatName.equalsIgnoreCase("wma")) {
                    command.add("wmav2");
                } else if (formatName.equalsIgnoreCase("flac")) {
                    command.add("flac");
                } else {
                    command.add("aac");
                }
                // the first entries are bitrates in kbit/s, the rest are quality levels
                if (bitratePos <= 5) {
                    command.add("-b:a");
                    command.add(FormatUtils.bitrateValues[bitratePos] + "k");
                } else {
                    command.add("-q:a");
                    command.add(FormatUtils.bitrateValues[bitratePos]);
                }
                // The cut bounds follow the input as output options; seconds are scaled to
                // milliseconds before formatDuration.
                command.add("-ss");
                command.add(FormatUtils.formatDuration(startSeconds * 1000));
                command.add("-to");
                command.add(FormatUtils.formatDuration(endSeconds * 1000));
                command.add("-preset");
                command.add("ultrafast");
                command.add(filePathToSave);
                // Hides the keyboard before the next activity starts.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
                }
                // ExecutionActivity receives the command array plus the path, name, bounds and
                // flags it uses to run and label the result.
                Intent intent = new Intent(context, ExecutionActivity.class);
                intent.putExtra("filepath", filePathToSave);
                intent.putExtra("titleForConvert", myAudioName);
                intent.putExtra("command", command.toArray(new String[0]));
                intent.putExtra("final_startPosition", FormatUtils.formatDuration(startSeconds * 1000));
                intent.putExtra("final_endPosition", FormatUtils.formatDuration(endSeconds * 1000));
                intent.putExtra("extension", extension);
                intent.putExtra("duration", duration);
                intent.putExtra("isAudioTrimming", true);
                intent.putExtra("isVideo", false);
                intent.putExtra("new_videoName", new_videoName);
                startActivity(intent);
                // send result to activity as well
                this.trimListener.onTrimResult(formatPos, bitratePos, volumeProgress);
                this.dismiss();
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

        switch (adapterView.getId()) {
            case R.id.spinner_format:
                formatPos = pos;
                formatName = FormatUtils.audioCodecNames[pos];
                // The extension checks use contains and the first match wins, with AAC mapped to
                // m4a. A name that matches none leaves the previous extension in place.
                if (FormatUtils.audioCodecNames[pos].contains("MP3")) {
                    extension = "mp3";
                } else if (FormatUtils.audioCodecNames[pos].contains("AAC")) {
                    extension = "m4a";
                } else if (FormatUtils.audioCodecNames[pos].contains("WAV")) {
                    extension = "wav";
                } else if (FormatUtils.audioCodecNames[pos].contains("OGG")) {
                    extension = "ogg";
                } else if (FormatUtils.audioCodecNames[pos].contains("WMA")) {
                    extension = "wma";
                } else if (FormatUtils.audioCodecNames[pos].contains("FLAC")) {
                    extension = "flac";
                }
                break;
            case R.id.spinner_bitrate:
                bitratePos = pos;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Keeps volume, volumeProgress and the label in step on every change; for example,
        // progress 250 gives 2.5 and "250%".
        this.volume = progress / 100f; // 1x = 100%
        volumeProgress = progress;
        AppUtils.setTextWithInt(progress, "%", volumeText);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
