/*
 * Shows a read-only dialog of an audio file's details. File name, location, size, date, length and
 * tags come straight from the arguments. Format, bitrate, channel layout and sample rate are
 * filled in later, when an AudioInfoTask started on the audioLocation path reports back through
 * its callback. Without arguments no field is filled in and no task starts.
 */
package garteto.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Objects;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;

import garteto.audio.AudioTrackInfo;
import garteto.media.FormatUtils;
import androidx.fragment.app.DialogFragment;
import garteto.mediainfo.AudioInfoCallback;
import garteto.mediainfo.AudioInfoTask;
import garteto.utils.AppUtils;

public class AudioTagDialog extends DialogFragment {

    public TextView albumText, formatText, bitrateText, frequencyText,
            channelText, nameText, locationText, sizeText, dateText,
            lengthText, titleText, artistText, genreText;
    public Button okButton;

    @Override
    @SuppressLint("SetTextI18n")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        View view = inflater.inflate(R.layout.audioinfo_dialog, null);
        builder.setView(view);
        Dialog dialog = builder.create();
        okButton = view.findViewById(R.id.btn_ok);
        nameText = view.findViewById(R.id.txt_infoName);
        locationText = view.findViewById(R.id.txt_infoLocation);
        sizeText = view.findViewById(R.id.txt_infoSize);
        dateText = view.findViewById(R.id.txt_infoDate);
        formatText = view.findViewById(R.id.txt_infoFormat);
        lengthText = view.findViewById(R.id.txt_infoLength);
        bitrateText = view.findViewById(R.id.txt_infoBitrate);
        channelText = view.findViewById(R.id.txt_infoChannel);
        frequencyText = view.findViewById(R.id.txt_infoFrequency);
        titleText = view.findViewById(R.id.txt_infoTitle);
        artistText = view.findViewById(R.id.txt_infoArtist);
        albumText = view.findViewById(R.id.txt_infoAlbum);
        genreText = view.findViewById(R.id.txt_infoGenre);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Two path keys are read: audioLocation is handed to the info task, while location is
            // only displayed.
            String location = arguments.getString("audioLocation");
            String name = arguments.getString("name");
            String itemLocation = arguments.getString("location");
            long size = arguments.getLong("size");
            String date = arguments.getString("date");
            // The length key holds the duration, which FormatUtils turns into display text.
            long duration = arguments.getLong("length");
            nameText.setText(name);
            locationText.setText(itemLocation);
            sizeText.setText(FormatUtils.formatFileSize(size, false));
            dateText.setText(date);
            lengthText.setText(FormatUtils.formatDuration(duration));
            // The tags AudioActions read with AudioTags.
            titleText.setText(arguments.getString("title"));
            artistText.setText(arguments.getString("artist"));
            albumText.setText(arguments.getString("album"));
            genreText.setText(arguments.getString("genre"));

            // Runs when the task reports; a null result or null track list leaves the four
            // technical fields as they were.
            AudioInfoCallback callback = music -> {
                if (music != null && music.tracks != null) {
                    String format = music.format;
                    // Each view is null-checked before use.
                    if (format != null && formatText != null) {
                        formatText.setText(format);
                    }
                    // Every track writes into the same views, so the last track's values are the
                    // ones left showing.
                    for (AudioTrackInfo track : music.tracks) {
                        if (track.bitrate != null && bitrateText != null) {
                            // Appends kbps to the bitrate, e.g. 192 shows as 192kbps; a missing
                            // bitrate shows -, while a missing channel or sample rate keeps the
                            // earlier text.
                            bitrateText.setText(AppUtils.startBuilder("").append(track.bitrate).append("kbps").toString());
                        } else if (bitrateText != null) {
                            bitrateText.setText("-");
                        }
                        String channel = track.channel;
                        if (channel != null && channelText != null) {
                            channelText.setText(channel);
                        }
                        if (track.frequency != null && frequencyText != null) {
                            // E.g. a sample rate of 44100 shows as 44100Hz.
                            frequencyText.setText(AppUtils.startBuilder("").append(track.frequency).append("Hz").toString());
                        }
                    }
                }
            };

            // Starts reading the media details from the audioLocation path; the callback above
            // fills in the rest.
            new AudioInfoTask(callback).execute(location);
        }
        // OK only closes the dialog, as nothing here is editable.
        okButton.setOnClickListener(view1 -> dialog.dismiss());
        return dialog;
    }
}
