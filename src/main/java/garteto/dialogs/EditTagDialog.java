/*
 * Shows a dialog for editing an audio file's title, artist, album and genre, prefilled from the
 * arguments, and returns the edits to the host activity through OnTagResult. onAttach casts the
 * host first. The genre follows the spinner through onItemSelected, while the three text fields
 * are read only when OK is pressed.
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
import android.widget.EditText;
import android.widget.Spinner;

import java.util.Objects;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import androidx.fragment.app.DialogFragment;

public class EditTagDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * A genre's index in this list is the position sent back with the tags, e.g. index 6 is Jazz.
     */
    public String[] genres = {"Unknown", "Classical", "Blues", "Country", "Disco", "Hip-Hop", "Jazz", "Metal", "Pop", "R&B", "Rap", "Rock", "Electronic", "Other"};
    public Context appContext;
    public Button okButton, cancelButton;
    public Spinner genreSpinner;
    public EditText titleEdit, artistEdit, albumEdit;
    public String title;
    public String artist;
    public String album;
    public String genre;
    public int genrePosition;
    public OnTagResult listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        View view = inflater.inflate(R.layout.videotomp3_edittag_dialog, null);
        // The application context builds the spinner adapter.
        appContext = getActivity().getApplicationContext();
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        genreSpinner = view.findViewById(R.id.spinner_genre);
        okButton = view.findViewById(R.id.btn_tag_ok);
        cancelButton = view.findViewById(R.id.btn_tag_cancel);
        titleEdit = view.findViewById(R.id.et_video_title);
        albumEdit = view.findViewById(R.id.et_video_album);
        artistEdit = view.findViewById(R.id.et_video_artist);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The position key restores the spinner, and the genre string is stored as given.
            genrePosition = arguments.getInt("position");
            title = arguments.getString("title");
            titleEdit.setText(title);
            artist = arguments.getString("artist");
            artistEdit.setText(artist);
            album = arguments.getString("album");
            albumEdit.setText(album);
            // This string is replaced by the list entry once the spinner reports its selection.
            genre = arguments.getString("genre");
        }
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        ArrayAdapter<String> genre_adapter = new ArrayAdapter<>(appContext, android.R.layout.simple_spinner_item, genres);
        genreSpinner.getBackground().setColorFilter(getResources().getColor(R.color.grey_700), PorterDuff.Mode.SRC_ATOP);
        genre_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genreSpinner.setAdapter(genre_adapter);
        // Any position of zero or below, including the 0 read for a missing key, opens on Unknown.
        if(genrePosition > 0){
            genreSpinner.setSelection(genrePosition);
        }else{
            genreSpinner.setSelection(0);
        }
        genreSpinner.setOnItemSelectedListener(this);

        return alertDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement OnTagResult fails here with a ClassCastException
            // naming the context.
            listener = (OnTagResult) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnTagResult");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tag_ok:
                // The text fields are read only now, so edits made up to the moment of the click
                // are kept.
                title = titleEdit.getText().toString();
                artist = artistEdit.getText().toString();
                album = albumEdit.getText().toString();
                // The genre and its position are the last ones the spinner reported.
                listener.onTagsSaved(title, artist, album, genre, genrePosition);
                dismiss();
                break;
            case R.id.btn_tag_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Keeps the name and its index together, e.g. position 11 gives Rock and genrePosition 11.
        genre = genres[position];
        genrePosition = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public interface OnTagResult {
        /**
         * genrePos is the spinner index, which the caller can pass back as the position argument.
         */
        void onTagsSaved(String title, String artist, String album, String genre, int genrePos);
    }
}
