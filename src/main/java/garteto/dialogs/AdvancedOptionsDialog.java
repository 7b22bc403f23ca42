/*
 * Shows a dialog of audio output options and hands the chosen values back to the host activity.
 * The options are sample rate, channel count, fade-in and fade-out seconds, and a volume from 0 to
 * 300%. onAttach must run first: it keeps the context that onCreateDialog uses to build every
 * view, and casts that context to OnDialogResult. onCreateDialog restores the earlier spinner
 * positions and volume from the arguments, then the selection and seek callbacks keep the value
 * fields in step with the widgets. On OK both the decoded values and the raw positions go to
 * onAdvancedOptionsSet, so the caller can pass the positions back as arguments next time.
 */
package garteto.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import garteto.utils.AppUtils;

public class AdvancedOptionsDialog extends DialogFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public Button okButton, cancelButton;
    public Spinner frequencySpinner, channelSpinner, fadeInSpinner, fadeOutSpinner;
    /**
     * Each labels array runs parallel to its values array: the label at index i is shown and the
     * value at index i is reported, e.g. index 2 shows 22050Hz and yields 22050.
     */
    public String[] frequencyLabels = {"8000Hz", "16000Hz", "22050Hz", "44100Hz", "48000Hz"};
    public String[] frequencyValues = {"8000", "16000", "22050", "44100", "48000"};
    public String[] channelLabels = {"Stereo", "Mono"};
    /**
     * Stereo maps to the count 2 and Mono to 1, kept as strings.
     */
    public String[] channelValues = {"2", "1"};
    /**
     * Eleven entries from Off to 10s; the matching value is the number of seconds, so Off gives 0
     * and 3s(Recommended) gives 3.
     */
    public String[] fadeInLabels = {"Off", "1s", "2s", "3s(Recommended)", "4s", "5s", "6s", "7s", "8s", "9s", "10s"};
    public String[] fadeOutLabels = {"Off", "1s", "2s", "3s(Recommended)", "4s", "5s", "6s", "7s", "8s", "9s", "10s"};
    public String[] fadeInValues = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public String[] fadeOutValues = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public Context appContext;
    public OnDialogResult listener;
    /**
     * The fade values hold whole seconds; volumeProgress holds the seek bar position, read as a
     * percentage.
     */
    public int fadeInValue, fadeOutValue, volumeProgress;
    public SeekBar volumeSeek;
    /**
     * Volume as a factor, progress divided by 100.
     */
    public float volume;
    /**
     * These stay null until onItemSelected has run for their spinner.
     */
    public String frequencyValue, channelValue;
    /**
     * Defaults used only when no arguments are given; position 3 is 44100Hz and position 0 is
     * Stereo or Off.
     */
    public int frequencyPos = 3, channelPos = 0, fadeInPos = 0, fadeOutPos = 0;
    public TextView volumeText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // appContext was stored by onAttach, which the fragment lifecycle runs before the dialog
        // is created.
        AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
        View view = LayoutInflater.from(appContext).inflate(R.layout.advanced_vidtomp3_options, null);
        // hand the inflated layout to the builder as the dialog's custom view
        builder.setView(view);
        AlertDialog dialogBuilder = builder.create();
        Bundle arguments = getArguments();
        // A key missing from a non-null Bundle reads as 0 and replaces the default, e.g.
        // frequencyPos becomes 0 (8000Hz) rather than 3.
        if(arguments != null){
            frequencyPos = arguments.getInt("frequencyPos");
            channelPos = arguments.getInt("channelPos");
            fadeInPos = arguments.getInt("fadeInPos");
            fadeOutPos = arguments.getInt("fadeOutPos");
            volumeProgress = arguments.getInt("volumeProgress");

        }
        volumeSeek = view.findViewById(R.id.seekBar_volume);
        volumeText = view.findViewById(R.id.txt_seek_volume);
        frequencySpinner = view.findViewById(R.id.spinner_frequency);
        channelSpinner = view.findViewById(R.id.spinner_channel);
        fadeInSpinner = view.findViewById(R.id.spinner_fade_in);
        fadeOutSpinner = view.findViewById(R.id.spinner_fade_out);
        okButton = view.findViewById(R.id.btn_advanced_ok);
        cancelButton = view.findViewById(R.id.btn_advanced_cancel);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        ArrayAdapter<String> frequency_adapter = new ArrayAdapter<>(appContext,
                android.R.layout.simple_spinner_item, frequencyLabels);
        // Tints the spinner background grey; the same tint is repeated for each spinner below.
        frequencySpinner.getBackground().setColorFilter(appContext.getResources().
                getColor(R.color.grey_700), PorterDuff.Mode.SRC_ATOP);
        frequency_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencySpinner.setAdapter(frequency_adapter);
        ArrayAdapter<String> channel_adapter = new ArrayAdapter<>(appContext,
                android.R.layout.simple_spinner_item, channelLabels);
        channelSpinner.getBackground().setColorFilter(appContext.getResources().
                getColor(R.color.grey_700), PorterDuff.Mode.SRC_ATOP);
        channel_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        channelSpinner.setAdapter(channel_adapter);
        ArrayAdapter<String> fadeIn_adapter = new ArrayAdapter<>(appContext,
                android.R.layout.simple_spinner_item, fadeInLabels);
        fadeInSpinner.getBackground().setColorFilter(appContext.getResources().
                getColor(R.color.grey_700), PorterDuff.Mode.SRC_ATOP);
        fadeIn_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fadeInSpinner.setAdapter(fadeIn_adapter);
        ArrayAdapter<String> fadeOut_adapter = new ArrayAdapter<>(appContext,
                android.R.layout.simple_spinner_item, fadeOutLabels);
        fadeOutSpinner.getBackground().setColorFilter(appContext.getResources().
                getColor(R.color.grey_700), PorterDuff.Mode.SRC_ATOP);
        fadeOut_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fadeOutSpinner.setAdapter(fadeOut_adapter);
        // Selections are set before the listeners are attached, so they show the restored
        // positions.
        frequencySpinner.setSelection(frequencyPos);
        channelSpinner.setSelection(channelPos);
        fadeInSpinner.setSelection(fadeInPos);
        fadeOutSpinner.setSelection(fadeOutPos);
        // E.g. a restored progress of 150 gives volume 1.5; without arguments it stays 0.
        volume = (float) volumeProgress / 100;
        // A max of 300 lets the factor reach 3.0.
        volumeSeek.setMax(300);
        volumeSeek.setProgress(volumeProgress);
        // The text is set by hand because the seek listener is attached only below, so the
        // setProgress call above does not reach onProgressChanged.
        volumeText.setText(volumeProgress + "%");
        frequencySpinner.setOnItemSelectedListener(this);
        channelSpinner.setOnItemSelectedListener(this);
        fadeInSpinner.setOnItemSelectedListener(this);
        fadeOutSpinner.setOnItemSelectedListener(this);
        volumeSeek.setOnSeekBarChangeListener(this);

        return dialogBuilder;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
        try {
            // A host that does not implement the interface fails here, with a message naming the
            // context.
            listener = (OnDialogResult) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnDialogResult");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_advanced_ok:
                // Sends the current fields as they are, both the decoded values and the positions
                // to reopen with.
                listener.onAdvancedOptionsSet(frequencyValue, channelValue, volume, fadeInValue,
                        fadeOutValue, frequencyPos, channelPos, fadeInPos, fadeOutPos, volumeProgress);
                dismiss();
                break;
            case R.id.btn_advanced_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves all four spinners, so the spinner's view id picks which pair of
        // fields to update.
        switch (parent.getId()) {
            case R.id.spinner_frequency:
                frequencyPos = position;
                // Takes the value at the same index as the picked label, e.g. position 4 gives
                // frequencyValue 48000.
                if (frequencyLabels[position].contains(frequencyLabels[position])) {
                    frequencyValue = frequencyValues[position];
                }
                break;
            case R.id.spinner_channel:
                channelPos = position;
                // E.g. position 1 (Mono) sets channelValue to 1.
                if (channelLabels[position].contains(channelLabels[position])) {
                    channelValue = channelValues[position];
                }
                break;
            case R.id.spinner_fade_in:
                fadeInPos = position;
                if (fadeInLabels[position].contains(fadeInLabels[position])) {
                    // The seconds string is parsed to an int, e.g. position 3 gives fadeInValue 3.
                    fadeInValue = Integer.parseInt(fadeInValues[position]);
                }
                break;
            case R.id.spinner_fade_out:
                fadeOutPos = position;
                if (fadeOutLabels[position].contains(fadeOutLabels[position])) {
                    fadeOutValue = Integer.parseInt(fadeOutValues[position]);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Called for every move of the bar, e.g. progress 75 sets volume 0.75 and shows 75%.
        volume = (float) progress / 100;
        volumeProgress = progress;
        AppUtils.setTextWithInt(progress, "%", volumeText);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface OnDialogResult {
        /**
         * The float parameter named volumeProgress receives the volume factor, while
         * volumeProgressInt receives the 0 to 300 bar position.
         */
        void onAdvancedOptionsSet(String frequencyValue, String channelValue, float volumeProgress,
                                  int fadeInValue, int fadeOutValue, int frequencyPos, int channelPos,
                                  int fadeInPos, int fadeOutPos, int volumeProgressInt);
    }
}
