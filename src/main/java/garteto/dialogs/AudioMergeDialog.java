/*
 * Confirmation dialog for merging the selected audio items into one MP3. It reads the item list
 * and count from its arguments, shows the count and sums the items' durations. On merge it checks
 * the typed name, creates the output folder if needed, refuses a name whose file already exists,
 * and builds an FFmpeg-style argument list that joins every input as audio only. It passes that
 * list, the output path and the total duration to ExecutionActivity, then closes.
 */
package garteto.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.R;
import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;

import garteto.utils.AppUtils;
import androidx.fragment.app.DialogFragment;
import garteto.model.MediaFileItem;

public class AudioMergeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Sum of all item durations in milliseconds; it is filled in onCreateDialog and sent as the
     * "duration" extra.
     */
    public int totalDuration = 0;

    public Context context;

    public EditText nameInput;
    public TextView fileCountText;
    public Button cancelButton;
    public Button mergeButton;

    public LinearLayout rootLayout;

    /**
     * Starts empty and is replaced by the "selectedAudioList" argument when arguments exist.
     */
    public ArrayList<MediaFileItem> audioList = new ArrayList<MediaFileItem>();

    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = Objects.requireNonNull(getActivity()).getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.audiomerge_confirm_dialog, null);

        // Uses the application context, which outlives the dialog, later for the input manager and
        // the Intent.
        context = getActivity().getApplicationContext();
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        rootLayout = dialogView.findViewById(R.id.linear_root);
        nameInput = dialogView.findViewById(R.id.et_audioName);
        fileCountText = dialogView.findViewById(R.id.txt_total_files);
        cancelButton = dialogView.findViewById(R.id.btn_merge_cancel);
        mergeButton = dialogView.findViewById(R.id.btn_merge);

        Bundle arguments = getArguments();
        if (arguments != null) {
            int count = arguments.getInt("count");
            audioList = (ArrayList<MediaFileItem>) arguments.getSerializable("selectedAudioList");
            AppUtils.setTextWithInt(count, " files to be merged", fileCountText);
        }

        // Durations are stored as "hh:mm:ss"; sum them in milliseconds
        for (int i = 0; i < audioList.size(); i++) {
            // The album field is split on ':' and must have three numeric parts; otherwise an
            // ArrayIndexOutOfBoundsException or NumberFormatException is thrown. Example:
            // "01:02:03" gives 3600000 + 120000 + 3000 = 3723000 ms. The int math holds totals up
            // to Integer.MAX_VALUE ms, about 596 hours.
            String[] time = audioList.get(i).album.split(":");
            int hourInSecond = Integer.parseInt(time[0]) * 60 * 60 * 1000;
            int minutesInSecond = Integer.parseInt(time[1]) * 60 * 1000;
            int secondInMilliSecond = Integer.parseInt(time[2]) * 1000;
            int duration = (hourInSecond + minutesInSecond + secondInMilliSecond);
            totalDuration += duration;
        }
        mergeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_merge:
                Bundle bundle = new Bundle();
                bundle.putInt("selected_audio_list_count", audioList.size());
                String audioName;
                // Double quotes and path separators become underscores before the name is used in paths and arguments.
                audioName = nameInput.getText().toString().trim().replace("\"", "_").replace(File.separator, "_");
                // An empty name keeps the dialog open and shows an error on the field.
                if (audioName.length() == 0) {
                    nameInput.setError("Please enter file name to be saved");
                } else {
                    // Output goes to an "Audio Merge" folder under the path that
                    // AppUtils.buildStoragePath builds, and mkdirs creates any missing parent
                    // folders.
                    File dest = new File(AppUtils.buildStoragePath(new StringBuilder(), "/", "Video to mp3 Converter"),
                            "Audio Merge");
                    if (!dest.exists()) dest.mkdirs();
                    String new_audioName = audioName;
                    // new_audioName is the file name with its extension and is sent as
                    // "new_videoName". new_audioPath is the full target path, used in the command
                    // and as "filepath".
                    new_audioName = AppUtils.concatTwo(new_audioName, ".mp3");
                    String new_audioPath = dest + "/" + audioName + ".mp3";
                    // An existing file is never overwritten here: the user gets a Snackbar and a
                    // field error and must choose another name.
                    if (new File(new_audioPath).exists()) {
                        Snackbar.make(rootLayout, "File already exists", Snackbar.LENGTH_LONG).show();
                        nameInput.setError("Rename your file..!");
                    } else {
                        ArrayList<MediaFileItem> inputVideoPath = audioList;
                        LinkedList<String> commandToMergeMediaItem = new LinkedList<>();
                        // Each input adds a "-i path" pair in list order, and the concat filter
                        // joins the inputs in that same order.
                        for (int videoCount = 0; videoCount < inputVideoPath.size(); videoCount++) {
                            commandToMergeMediaItem.add("-i");
                            commandToMergeMediaItem.add(inputVideoPath.get(videoCount).path);
                        }
                        commandToMergeMediaItem.add("-filter_complex");
                        // n is the number of inputs, and v=0:a=1 means each segment has no video
                        // stream and one audio stream. For example, three items give
                        // concat=n=3:v=0:a=1.
                        commandToMergeMediaItem.add("concat=n=" + inputVideoPath.size() + ":v=0:a=1");
                        commandToMergeMediaItem.add("-c");
                        AppUtils.addFourToList(commandToMergeMediaItem, "copy", "-c:a", "mp3", "-vn");
                        AppUtils.addThreeToList(commandToMergeMediaItem, "-preset", "ultrafast", new_audioPath);
                        // The keyboard is hidden before control passes to ExecutionActivity.
                        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputManager != null) {
                            inputManager.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
                        }
                        Intent intent = new Intent(context, ExecutionActivity.class);
                        intent.putExtra("filepath", new_audioPath);
                        intent.putExtra("titleForConvert", audioName);
                        intent.putExtra("command", commandToMergeMediaItem.toArray(new String[0]));
                        intent.putExtra("duration", totalDuration);
                        intent.putExtra("new_videoName", new_audioName);
                        intent.putExtra("isAudioMerging", true);
                        intent.putExtra("isVideo", false);
                        // The dialog is dismissed only after the activity starts, and only on this
                        // success path.
                        startActivity(intent);
                        dismiss();
                    }
                }
                break;
            case R.id.btn_merge_cancel:
                dismiss();
                break;
        }
    }
}
