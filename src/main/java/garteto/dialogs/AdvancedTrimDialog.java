/*
 * Shows a dialog of fade-in and fade-out lengths for an audio trim and returns the chosen seconds
 * and spinner positions to the host activity through OnAdvanceAudioTrimResult. onAttach casts the
 * host before the dialog is built. onCreateDialog restores the last positions from the arguments,
 * and onItemSelected keeps the second counts in step with the spinners until OK sends them.
 */
package garteto.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.util.Objects;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.fragment.app.DialogFragment;

public class AdvancedTrimDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    public Button okButton, cancelButton;
    public Spinner fadeInSpinner, fadeOutSpinner;
    /**
     * Labels and values are parallel: the label at index i maps to the seconds string at index i,
     * from Off as 0 up to 10s as 10.
     */
    public String[] fadeInLabels = {"Off", "1s", "2s", "3s(Recommended)", "4s", "5s", "6s", "7s", "8s", "9s", "10s"};
    public String[] fadeOutLabels = {"Off", "1s", "2s", "3s(Recommended)", "4s", "5s", "6s", "7s", "8s", "9s", "10s"};
    public String[] fadeInValues = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public String[] fadeOutValues = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public Context appContext;
    public OnAdvanceAudioTrimResult listener;
    /**
     * Positions default to 0 (Off); the fade values stay 0 until a spinner reports a selection.
     */
    public int fadeInValue, fadeOutValue, fadeInPos = 0, fadeOutPos = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        View view = inflater.inflate(R.layout.audio_trim_advanced, null);
        // The application context builds the adapters and reads the tint color.
        appContext = getActivity().getApplicationContext();
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        Bundle arguments = getArguments();
        // A key missing from the Bundle reads as 0, which opens that spinner on Off.
        if(arguments != null) {
            fadeInPos = arguments.getInt("fadeInPos");
            fadeOutPos = arguments.getInt("fadeOutPos");
        }
        fadeInSpinner = view.findViewById(R.id.spinner_fade_in);
        fadeOutSpinner = view.findViewById(R.id.spinner_fade_out);
        okButton = view.findViewById(R.id.btn_advanced_ok);
        cancelButton = view.findViewById(R.id.btn_advanced_cancel);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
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
        // Restored positions are selected before the listeners are attached.
        fadeInSpinner.setSelection(fadeInPos);
        fadeOutSpinner.setSelection(fadeOutPos);
        fadeInSpinner.setOnItemSelectedListener(this);
        fadeOutSpinner.setOnItemSelectedListener(this);

        return alertDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here with a ClassCastException
            // naming the context.
            listener = (OnAdvanceAudioTrimResult) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnAdvanceAudioTrimResult");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_advanced_ok:
                // Positions go back with the seconds, so the caller can pass them as arguments to
                // reopen the dialog at the same choices.
                listener.onFadeSet(fadeInValue, fadeOutValue, fadeInPos, fadeOutPos);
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
        // Both spinners share this listener, so the spinner's view id decides which fade to
        // update.
        switch (parent.getId()) {
            case R.id.spinner_fade_in:
                fadeInPos = position;
                // The seconds come from the values entry at the picked index, e.g. position 5
                // gives fadeInValue 5.
                if (fadeInLabels[position].contains(fadeInLabels[position])) {
                    fadeInValue = Integer.parseInt(fadeInValues[position]);
                }
                break;
            case R.id.spinner_fade_out:
                fadeOutPos = position;
                // E.g. position 3, 3s(Recommended), sets fadeOutValue to 3.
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

    public interface OnAdvanceAudioTrimResult {
        void onFadeSet(int fadeInValue, int fadeOutValue, int fadeInPos, int fadeOutPos);
    }
}
